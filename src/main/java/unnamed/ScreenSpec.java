package unnamed;

/** A navigation destination's spec as ComposeBlock 16 hands it to DescriptorBuilder.d; nothing in the tree builds that case. */
public class ScreenSpec {
}
