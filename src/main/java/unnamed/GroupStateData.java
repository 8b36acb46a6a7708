package unnamed;

/** A local ContinuationState4 keeps across suspension of MlsGroupBuilder.buildGroupState; nothing in the tree builds one. */
public class GroupStateData {
}
