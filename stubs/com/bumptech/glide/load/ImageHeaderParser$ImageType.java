// Stand-in for glide's ImageHeaderParser.ImageType, under its binary name as the files import it.
package com.bumptech.glide.load;

public enum ImageHeaderParser$ImageType {
    GIF, JPEG, PNG_A, PNG, WEBP_A, WEBP, UNKNOWN
}
