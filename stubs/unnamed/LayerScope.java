// Stand-in: Compose's GraphicsLayerScope under the readable name LayerScope (bundled library code): the layer properties a graphicsLayer block sets.
package unnamed;

public interface LayerScope {
    void setScaleX(float scaleX);

    void setScaleY(float scaleY);

    void setAlpha(float alpha);

    void setTranslationY(float translationY);

    void setRotation(float rotation);

    /** The scope's density (ScaleLayerBlock reads it as a field; the stand-in runs no layer blocks, so it is the unit density). */
    Density density = new Density() {
    };
}
