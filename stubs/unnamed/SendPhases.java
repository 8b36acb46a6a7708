// Stand-in: Ktor's PipelinePhase under the renamed name SendPhases (bundled library code); FIRST_SEND is HttpSendPipeline.Before.
package unnamed;

public final class SendPhases {
    public static final SendPhases FIRST_SEND = new SendPhases("Before");

    public final String name;

    public SendPhases(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "Phase('" + name + "')";
    }
}
