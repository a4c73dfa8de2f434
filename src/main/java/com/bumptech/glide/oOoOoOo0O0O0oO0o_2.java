package com.bumptech.glide;

import java.nio.ByteBuffer;

import decoder.ActionContext;
import metadata.MetadataResult;

/**
 * Base of the metadata decoders: decodes the data of one input frame.
 */
public abstract class oOoOoOo0O0O0oO0o_2 {

    public abstract MetadataResult oOoOoOo0oO0oO0o0(ActionContext actionContext, ByteBuffer byteBuffer);
}
