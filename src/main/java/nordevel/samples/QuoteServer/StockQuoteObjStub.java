/*
 * Sends GetQuote as one RPC call. createCall prepares a Call on the shared service, endpoint and
 * port name. getQuote declares Symbol as IN and Price as OUT, invokes with the symbol alone, and
 * copies Price from the output parameters into the caller's holder.
 */
package nordevel.samples.QuoteServer;

import localhost.FaultDetail;

/**
 * Axis client stub for StockQuote. Every operation builds a fresh Call on the stub's service.
 */
public class StockQuoteObjStub extends org.apache.axis.client.Stub implements nordevel.samples.QuoteServer.StockQuoteObj {

    public StockQuoteObjStub(java.net.URL endpointURL, javax.xml.rpc.Service service) {
        super.service = service;
        super.cachedEndpoint = endpointURL;
    }

    private org.apache.axis.client.Call createCall() throws java.rmi.RemoteException {
        try {
            org.apache.axis.client.Call _call =
                (org.apache.axis.client.Call) super.service.createCall();
            _call.setTargetEndpointAddress(super.cachedEndpoint);
            if (super.cachedPortName != null) {
                _call.setPortName(super.cachedPortName);
            }
            return _call;
        }
        catch (java.lang.Throwable _t) {
            // Every failure while making the Call becomes an AxisFault, which is a
            // RemoteException.
            throw new org.apache.axis.AxisFault("Failure trying to get the Call object", _t);
        }
    }

    public void getQuote(String symbol, javax.xml.rpc.holders.BigDecimalHolder price) throws java.rmi.RemoteException, FaultDetail {
        org.apache.axis.client.Call _call = createCall();
        _call.addParameter(new javax.xml.namespace.QName("", "Symbol"), org.apache.axis.encoding.XMLType.XSD_STRING, String.class, javax.xml.rpc.ParameterMode.IN);
        _call.addParameter(new javax.xml.namespace.QName("", "Price"), org.apache.axis.encoding.XMLType.XSD_DECIMAL, java.math.BigDecimal.class, javax.xml.rpc.ParameterMode.OUT);
        _call.setReturnType(org.apache.axis.encoding.XMLType.AXIS_VOID);
        _call.setUseSOAPAction(true);
        _call.setSOAPActionURI("urn:services-progress-com:samples:QuoteServer");
        _call.setOperationStyle("rpc");
        _call.setOperationName(new javax.xml.namespace.QName("urn:services-progress-com:samples:QuoteServer:StockQuote", "GetQuote"));
        _call.invoke(new Object[] {symbol});
        // Price stays the decimal it was sent as, so "44.80" keeps its scale; a response without
        // Price leaves the holder null.
        price.value = (java.math.BigDecimal) _call.getOutputParams().get(new javax.xml.namespace.QName("", "Price"));
    }
}
