package app.color;

/** The colour-science helpers of androidx.core's CamUtils, which keeps them package-private. */
final class CamUtils {
    /** sRGB component 0..255 to linear 0..100. */
    static float linearized(int rgbComponent) {
        float normalized = rgbComponent / 255.0f;
        return normalized <= 0.04045f ? normalized / 12.92f * 100.0f : (float) Math.pow((normalized + 0.055f) / 1.055f, 2.4f) * 100.0f;
    }

    /** sRGB (linear) to XYZ. */
    static final float[][] SRGB_TO_XYZ = {{0.41233894f, 0.35762063f, 0.18051042f}, {0.2126f, 0.7152f, 0.0722f}, {0.01932141f, 0.11916382f, 0.95034478f}};
    /** XYZ to CAM16 cone responses. */
    static final float[][] XYZ_TO_CAM16RGB = {{0.401288f, 0.650173f, -0.051461f}, {-0.250268f, 1.204414f, 0.045854f}, {-0.002079f, 0.048952f, 0.953127f}};
    /** CAM16 cone responses back to XYZ. */
    static final float[][] CAM16RGB_TO_XYZ = {{1.8620678f, -1.0112547f, 0.14918678f}, {0.38752654f, 0.62144744f, -0.00897398f}, {-0.0158415f, -0.03412294f, 1.0499644f}};
}
