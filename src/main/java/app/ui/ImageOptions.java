package app.ui;

import request.LoadOptions;

/**
 * The app's own load options type.
 */
public class ImageOptions extends LoadOptions {
}
