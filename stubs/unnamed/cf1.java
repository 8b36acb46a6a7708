// Stand-in: OkHttp's HTTP/2 ErrorCode under the renamed name cf1 (bundled library code); the constants are H2ErrorCode's (the readable name), which implements this.
package unnamed;

public interface cf1 {
    cf1 NO_ERROR = H2ErrorCode.NO_ERROR;
    cf1 PROTOCOL_ERROR = H2ErrorCode.PROTOCOL_ERROR;
    cf1 INTERNAL_ERROR = H2ErrorCode.INTERNAL_ERROR;
    cf1 FLOW_CONTROL_ERROR = H2ErrorCode.FLOW_CONTROL_ERROR;
    cf1 REFUSED_STREAM = H2ErrorCode.REFUSED_STREAM;
    cf1 CANCEL = H2ErrorCode.CANCEL;

    /** The code on the wire. */
    int getHttpCode();
}
