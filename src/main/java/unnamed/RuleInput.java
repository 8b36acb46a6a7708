package unnamed;

/** What a RuleNode's matches/accepts test. No members. */
public interface RuleInput {
}
