/*
 * Turns each OrderInfoObj method into one SOAP RPC call. createCall takes a Call from the service
 * the stub was built with and aims it at the stub's endpoint and port name. Each method then
 * declares its parameters, a void return, the SOAP action and the operation name, and invokes. OUT
 * values are read back from the call's output parameters into the caller's holder, and object IDs
 * travel only in headers that the service's handlers add and read.
 */
package nordevel.samples.OrderInfo;

import localhost.FaultDetail;

/**
 * Axis client stub for OrderInfo. Every operation builds a fresh Call on the stub's service, so
 * the handlers registered there for the stub's port name apply.
 */
public class OrderInfoObjStub extends org.apache.axis.client.Stub implements nordevel.samples.OrderInfo.OrderInfoObj {

    /**
     * Only the service and the endpoint are set here; the port name comes later from setPortName,
     * as ClientsTest sets it before the first call.
     */
    public OrderInfoObjStub(java.net.URL endpointURL, javax.xml.rpc.Service service) {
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
            // Any failure, unchecked ones included, is rethrown as an AxisFault, which is a
            // RemoteException, so callers see only the declared exception types.
            throw new org.apache.axis.AxisFault("Failure trying to get the Call object", _t);
        }
    }

    public void connect_OrderInfo(String userId, String password, String appServerInfo) throws java.rmi.RemoteException, FaultDetail {
        org.apache.axis.client.Call _call = createCall();
        // The parameter QNames have no namespace, so the arguments go out as unqualified elements
        // such as UserId, in the order they are added here.
        _call.addParameter(new javax.xml.namespace.QName("", "UserId"), org.apache.axis.encoding.XMLType.XSD_STRING, String.class, javax.xml.rpc.ParameterMode.IN);
        _call.addParameter(new javax.xml.namespace.QName("", "Password"), org.apache.axis.encoding.XMLType.XSD_STRING, String.class, javax.xml.rpc.ParameterMode.IN);
        _call.addParameter(new javax.xml.namespace.QName("", "AppServerInfo"), org.apache.axis.encoding.XMLType.XSD_STRING, String.class, javax.xml.rpc.ParameterMode.IN);
        _call.setReturnType(org.apache.axis.encoding.XMLType.AXIS_VOID);
        _call.setUseSOAPAction(true);
        _call.setSOAPActionURI("urn:services-progress-com:samples:OrderInfo");
        _call.setOperationStyle("rpc");
        _call.setOperationName(new javax.xml.namespace.QName("urn:services-progress-com:samples:OrderInfo:OrderInfo", "Connect_OrderInfo"));
        // The values must follow the order of the addParameter calls above.
        _call.invoke(new Object[] {userId, password, appServerInfo});
    }

    public void findCustomerByNum(int custNum, javax.xml.rpc.holders.StringHolder name) throws java.rmi.RemoteException, FaultDetail {
        org.apache.axis.client.Call _call = createCall();
        _call.addParameter(new javax.xml.namespace.QName("", "CustNum"), org.apache.axis.encoding.XMLType.XSD_INT, int.class, javax.xml.rpc.ParameterMode.IN);
        // Name is an OUT parameter, so it is absent from the invoke arguments and is read from the
        // output parameters after the call.
        _call.addParameter(new javax.xml.namespace.QName("", "Name"), org.apache.axis.encoding.XMLType.XSD_STRING, String.class, javax.xml.rpc.ParameterMode.OUT);
        _call.setReturnType(org.apache.axis.encoding.XMLType.AXIS_VOID);
        _call.setUseSOAPAction(true);
        _call.setSOAPActionURI("urn:services-progress-com:samples:OrderInfo");
        _call.setOperationStyle("rpc");
        _call.setOperationName(new javax.xml.namespace.QName("urn:services-progress-com:samples:OrderInfo:OrderInfo", "FindCustomerByNum"));
        _call.invoke(new Object[] {Integer.valueOf(custNum)});
        // If the response has no Name, Map.get returns null and the holder is set to null.
        name.value = (String) _call.getOutputParams().get(new javax.xml.namespace.QName("", "Name"));
    }

    public void createPO_CustomerOrder(int custNum) throws java.rmi.RemoteException, FaultDetail {
        org.apache.axis.client.Call _call = createCall();
        _call.addParameter(new javax.xml.namespace.QName("", "CustNum"), org.apache.axis.encoding.XMLType.XSD_INT, int.class, javax.xml.rpc.ParameterMode.IN);
        _call.setReturnType(org.apache.axis.encoding.XMLType.AXIS_VOID);
        _call.setUseSOAPAction(true);
        _call.setSOAPActionURI("urn:services-progress-com:samples:OrderInfo");
        _call.setOperationStyle("rpc");
        _call.setOperationName(new javax.xml.namespace.QName("urn:services-progress-com:samples:OrderInfo:OrderInfo", "CreatePO_CustomerOrder"));
        // Nothing comes back in the body; the new CustomerOrder's ID arrives in a response header,
        // which the handler stores.
        _call.invoke(new Object[] {Integer.valueOf(custNum)});
    }

    public void release_OrderInfo() throws java.rmi.RemoteException, FaultDetail {
        org.apache.axis.client.Call _call = createCall();
        _call.setReturnType(org.apache.axis.encoding.XMLType.AXIS_VOID);
        _call.setUseSOAPAction(true);
        _call.setSOAPActionURI("urn:services-progress-com:samples:OrderInfo");
        _call.setOperationStyle("rpc");
        _call.setOperationName(new javax.xml.namespace.QName("urn:services-progress-com:samples:OrderInfo:OrderInfo", "Release_OrderInfo"));
        // With no arguments, the object to release is identified only by the OrderInfoID header
        // that the handler adds to the request.
        _call.invoke(new Object[] {});
    }
}
