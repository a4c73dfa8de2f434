// Stand-in for glide's Glide: the instance requests are bound to.
package com.bumptech.glide;

public class Glide {
}
