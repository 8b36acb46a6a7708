/*
 * Builds a new polymorphic serializer on each call for the voice client message family, with
 * Serializable2 as the base type. Seven subclasses pair position by position with their
 * serializers, and a26 is wrapped in xe1 with a JsonTypeDiscriminator annotation. The same
 * annotation is passed for the family as a whole.
 */
package unnamed;

import java.lang.annotation.Annotation;

public final class VoiceClientMsgSerializer {
    public static final VoiceClientMsgSerializer INSTANCE = new VoiceClientMsgSerializer();

    public final KSerializer serializer() {
        return new ew4("dev.ixvedex.app.voice.VoiceClientMsg", uk4.a(Serializable2.class), new fg0[]{uk4.a(AnswerMessage.class), uk4.a(CandidateValue.class), uk4.a(JoinRequest.class), uk4.a(a26.class), uk4.a(MuteMessage.class), uk4.a(g26.class), uk4.a(WatchRequest.class)}, new ee2[]{p16.INSTANCE, CandidateSerializer2.INSTANCE, x16.INSTANCE, new xe1(a26.INSTANCE, new Annotation[]{new JsonTypeDiscriminator()}), b26.INSTANCE, e26.INSTANCE, WatchRequestSerializer.INSTANCE}, new Annotation[]{new JsonTypeDiscriminator()});
    }
}
