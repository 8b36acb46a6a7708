/*
 * Five image formats, with ordinals 0 for PNG through 4 for BMP, in declaration order.
 */
package unnamed;

public enum ImageFormat {
    PNG,
    JPEG,
    GIF,
    WEBP,
    BMP;
}
