/*
 * Selector built on BaseSelector that reports itself active unconditionally, passing its
 * constructor arguments straight through.
 */
package unnamed;

public final class AlwaysEnabledSelector extends BaseSelector {

  public AlwaysEnabledSelector(TextSource rawText, MultimediaRouter multimediaRouter) {
    super(rawText, multimediaRouter);
  }

  @Override
  public final boolean isActive() {
    return true;
  }
}
