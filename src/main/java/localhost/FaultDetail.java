/*
 * An AxisFault that also carries the errorMessage and requestID strings of a fault's detail
 * element; both stay null until their setters are called.
 */
package localhost;

/**
 * Fault reported by the service, with the error message and the ID of the failed request
 */
public class FaultDetail extends org.apache.axis.AxisFault {
    private java.lang.String errorMessage;
    private java.lang.String requestID;

    public java.lang.String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(java.lang.String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public java.lang.String getRequestID() {
        return requestID;
    }

    public void setRequestID(java.lang.String requestID) {
        this.requestID = requestID;
    }
}
