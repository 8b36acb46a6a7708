package unnamed;

/**
 * The name the voice-call screen gives a string entry (StringEntry).
 */
public abstract class TextStrings extends StringEntry {
}
