// Stand-in: Compose's Indication (rememberUpdatedInstance(interactionSource, composer)) under the renamed name IndicationFactoryBase (bundled library code).
package unnamed;

public interface IndicationFactoryBase {
    /** The indication's instance for one interaction source. */
    IndicationInstance create(StateSink interactionSource, Composer composer);
}
