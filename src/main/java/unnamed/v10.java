package unnamed;

/** CallScreenAction under the call screen's minified name (ComposeContentLambda 5: v10(controller, 0..3)). */
public final class v10 implements fq1 {
    public final CallScreenAction action;

    public v10(t21 controller, int variant) {
        this.action = new CallScreenAction((DmCallController) controller, variant);
    }

    @Override
    public Object b() {
        return action.invoke();
    }
}
