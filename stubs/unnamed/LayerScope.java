// Stand-in: Compose's GraphicsLayerScope under the readable name LayerScope (bundled library code): the layer properties a graphicsLayer block sets.
package unnamed;

public interface LayerScope {
    void setScaleX(float scaleX);

    void setScaleY(float scaleY);

    void setAlpha(float alpha);
}
