// Stand-in for glide's ImageHeaderParser, for its ImageType.
package com.bumptech.glide.load;

public interface ImageHeaderParser {

    enum ImageType {
        GIF, JPEG, PNG_A, PNG, WEBP_A, WEBP, UNKNOWN
    }
}
