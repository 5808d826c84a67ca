/*
 * Client-side SOAP stub for the remote CustomerOrder object, built on the Axis Stub base class.
 * The constructor records the type mappings the stub needs in four parallel vectors. Each
 * operation method asks createCall for a fresh Axis Call carrying the stub's cached endpoint,
 * credentials, timeout, port name and properties, and createCall registers the mappings when
 * firstCall reports a first call. The method then names the rpc-style operation and its
 * parameters, invokes it, and either rethrows a RemoteException response or turns the response
 * into the declared Java type. Class objects are loaded on demand into static fields through
 * loadClass.
 */
package nordevel.samples.OrderInfo;

import localhost.FaultDetail;

import nordevel.samples.OrderInfo.CustomerOrder.holders.ArrayOfOrderDetailsRowHolder;

public class CustomerOrderObjStub extends org.apache.axis.client.Stub implements nordevel.samples.OrderInfo.CustomerOrderObj {
    /**
     * These four vectors are parallel: index i in each one describes the same mapping (Java class,
     * XML QName, serializer factory, deserializer factory). Entries must be added to all four in
     * the same order, because createCall reads them by shared index.
     */
    private java.util.Vector cachedSerClasses = new java.util.Vector();
    private java.util.Vector cachedSerQNames = new java.util.Vector();
    private java.util.Vector cachedSerFactories = new java.util.Vector();
    private java.util.Vector cachedDeserFactories = new java.util.Vector();


    /**
     * Delegates with a null service, so a default Axis Service is created and no endpoint is
     * cached. Every operation then throws NoEndPointException until an endpoint is set on the
     * stub.
     */
    public CustomerOrderObjStub() throws org.apache.axis.AxisFault {
         this(null);
    }

    /**
     * The endpoint is stored only after the service constructor has built the mapping vectors.
     */
    public CustomerOrderObjStub(java.net.URL endpointURL, javax.xml.rpc.Service service) throws org.apache.axis.AxisFault {
         this(service);
         super.cachedEndpoint = endpointURL;
    }

    public CustomerOrderObjStub(javax.xml.rpc.Service service) throws org.apache.axis.AxisFault {
        // Without a supplied service, the stub creates and owns a new Axis Service.
        if (service == null) {
            super.service = new org.apache.axis.client.Service();
        } else {
            super.service = service;
        }
            // Each factory class uses a cache-or-load step: if the static field is still null,
            // loadClass fetches the class and the assignment stores it, so later stubs reuse it.
            java.lang.Class beansf = beanSerializerFactoryClass == null ? (beanSerializerFactoryClass = loadClass("org.apache.axis.encoding.ser.BeanSerializerFactory")) : beanSerializerFactoryClass;
            java.lang.Class beandf = beanDeserializerFactoryClass == null ? (beanDeserializerFactoryClass = loadClass("org.apache.axis.encoding.ser.BeanDeserializerFactory")) : beanDeserializerFactoryClass;
            java.lang.Class enumsf = enumSerializerFactoryClass == null ? (enumSerializerFactoryClass = loadClass("org.apache.axis.encoding.ser.EnumSerializerFactory")) : enumSerializerFactoryClass;
            java.lang.Class enumdf = enumDeserializerFactoryClass == null ? (enumDeserializerFactoryClass = loadClass("org.apache.axis.encoding.ser.EnumDeserializerFactory")) : enumDeserializerFactoryClass;
            java.lang.Class arraysf = arraySerializerFactoryClass == null ? (arraySerializerFactoryClass = loadClass("org.apache.axis.encoding.ser.ArraySerializerFactory")) : arraySerializerFactoryClass;
            java.lang.Class arraydf = arrayDeserializerFactoryClass == null ? (arrayDeserializerFactoryClass = loadClass("org.apache.axis.encoding.ser.ArrayDeserializerFactory")) : arrayDeserializerFactoryClass;
            java.lang.Class simplesf = simpleSerializerFactoryClass == null ? (simpleSerializerFactoryClass = loadClass("org.apache.axis.encoding.ser.SimpleSerializerFactory")) : simpleSerializerFactoryClass;
            java.lang.Class simpledf = simpleDeserializerFactoryClass == null ? (simpleDeserializerFactoryClass = loadClass("org.apache.axis.encoding.ser.SimpleDeserializerFactory")) : simpleDeserializerFactoryClass;
            java.lang.Class cls;
            javax.xml.namespace.QName qName;
                    // This is the first of three mappings: FaultDetail with bean factories, the
                    // OrderDetailsRow array with array factories, and the single OrderDetailsRow
                    // with bean factories.
                    cachedSerQNames.add(new javax.xml.namespace.QName("http://localhost:8080/wsa/wsa1", "FaultDetail"));
                    cls = faultDetailClass == null ? (faultDetailClass = loadClass("localhost.FaultDetail")) : faultDetailClass;
                    cachedSerClasses.add(cls);
                    cachedSerFactories.add(beansf);
                    cachedDeserFactories.add(beandf);

                    qName = new javax.xml.namespace.QName("urn:services-progress-com:samples:OrderInfo:CustomerOrder", "ArrayOfOrderDetailsRow");
                    cachedSerQNames.add(qName);
                    // The string is the JVM binary name for an array of OrderDetailsRow, a form
                    // Class.forName accepts for array types.
                    cls = orderDetailsRowArrayClass == null ? (orderDetailsRowArrayClass = loadClass("[Lnordevel.samples.OrderInfo.CustomerOrder.OrderDetailsRow;")) : orderDetailsRowArrayClass;
                    cachedSerClasses.add(cls);
                        cachedSerFactories.add(arraysf);
                        cachedDeserFactories.add(arraydf);
                    qName = new javax.xml.namespace.QName("urn:services-progress-com:samples:OrderInfo:CustomerOrder", "OrderDetailsRow");
                    cachedSerQNames.add(qName);
                    cls = orderDetailsRowClass == null ? (orderDetailsRowClass = loadClass("nordevel.samples.OrderInfo.CustomerOrder.OrderDetailsRow")) : orderDetailsRowClass;
                    cachedSerClasses.add(cls);
                    cachedSerFactories.add(beansf);
                    cachedDeserFactories.add(beandf);
    }

    /**
     * Each operation gets its own Call object. Only settings that were set on the stub are copied,
     * so a null username, timeout or port name leaves the Call's default in place.
     */
    private org.apache.axis.client.Call createCall() throws java.rmi.RemoteException {
        try {
            org.apache.axis.client.Call _call =
                (org.apache.axis.client.Call) super.service.createCall();
            if (super.maintainSessionSet) {
                _call.setMaintainSession(super.maintainSession);
            }
            if (super.cachedUsername != null) {
                _call.setUsername(super.cachedUsername);
            }
            if (super.cachedPassword != null) {
                _call.setPassword(super.cachedPassword);
            }
            if (super.cachedEndpoint != null) {
                _call.setTargetEndpointAddress(super.cachedEndpoint);
            }
            if (super.cachedTimeout != null) {
                _call.setTimeout(super.cachedTimeout);
            }
            if (super.cachedPortName != null) {
                _call.setPortName(super.cachedPortName);
            }
            // Properties whose keys the Call supports directly are set as call properties. Any
            // other key is set as a scoped property, so no cached property is dropped.
            java.util.Enumeration keys = super.cachedProperties.keys();
            while (keys.hasMoreElements()) {
                String key = (String) keys.nextElement();
                if (_call.isPropertySupported(key)) {
                    _call.setProperty(key, super.cachedProperties.get(key));
                }
                else {
                    _call.setScopedProperty(key, super.cachedProperties.get(key));
                }
            }
            // Locking on the stub keeps two threads from running the firstCall check and the type
            // registration together. The SOAP encoding style and the cached mappings are applied
            // only when firstCall reports a first call.
            synchronized (this) {
                if (firstCall()) {
                    _call.setEncodingStyle("http://schemas.xmlsoap.org/soap/encoding/");
                    for (int i = 0; i < cachedSerFactories.size(); ++i) {
                        java.lang.Class cls = (java.lang.Class) cachedSerClasses.get(i);
                        javax.xml.namespace.QName qName =
                                (javax.xml.namespace.QName) cachedSerQNames.get(i);
                        java.lang.Class sf = (java.lang.Class)
                                 cachedSerFactories.get(i);
                        java.lang.Class df = (java.lang.Class)
                                 cachedDeserFactories.get(i);
                        _call.registerTypeMapping(cls, qName, sf, df, false);
                    }
                }
            }
            return _call;
        }
        catch (java.lang.Throwable _t) {
            // Any Throwable raised while building the Call is wrapped in an AxisFault. AxisFault
            // is a RemoteException, so callers see only the declared exception types.
            throw new org.apache.axis.AxisFault("Failure trying to get the Call object", _t);
        }
    }

    /**
     * Release takes no arguments and expects no return value, so invoke gets an empty argument
     * array and the response is only checked for a RemoteException.
     */
    public void release_CustomerOrder() throws java.rmi.RemoteException, FaultDetail {
        // The endpoint check comes before createCall, so no Call is built without a target.
        if (super.cachedEndpoint == null) {
            throw new org.apache.axis.NoEndPointException();
        }
        org.apache.axis.client.Call _call = createCall();
        _call.setReturnType( org.apache.axis.encoding.XMLType.AXIS_VOID );
        _call.setUseSOAPAction(true);
        _call.setSOAPActionURI("urn:services-progress-com:samples:OrderInfo");
        _call.setOperationStyle("rpc");
        _call.setOperationName(new javax.xml.namespace.QName("urn:services-progress-com:samples:OrderInfo:CustomerOrder", "Release_CustomerOrder"));

        Object _resp = _call.invoke(new Object[] {});

        // invoke can hand back a RemoteException as its response object instead of throwing it.
        // That case is rethrown here; any other response is ignored.
        if (_resp instanceof java.rmi.RemoteException) {
            throw (java.rmi.RemoteException)_resp;
        }
            }

    /**
     * Sends amount as the single IN parameter named Threshold, typed xsd:decimal, and expects an
     * xsd:decimal back.
     */
    public java.math.BigDecimal getTotalOrdersByDollar(java.math.BigDecimal amount) throws java.rmi.RemoteException, FaultDetail {
        if (super.cachedEndpoint == null) {
            throw new org.apache.axis.NoEndPointException();
        }
        org.apache.axis.client.Call _call = createCall();
        _call.addParameter( new javax.xml.namespace.QName("", "Threshold"), new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "decimal"), bigDecimalClass == null ? (bigDecimalClass = loadClass("java.math.BigDecimal")) : bigDecimalClass, javax.xml.rpc.ParameterMode.IN );
        _call.setReturnType( new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "decimal"), bigDecimalClass == null ? (bigDecimalClass = loadClass("java.math.BigDecimal")) : bigDecimalClass );
        _call.setUseSOAPAction(true);
        _call.setSOAPActionURI("urn:services-progress-com:samples:OrderInfo");
        _call.setOperationStyle("rpc");
        _call.setOperationName(new javax.xml.namespace.QName("urn:services-progress-com:samples:OrderInfo:CustomerOrder", "GetTotalOrdersByDollar"));

        Object _resp = _call.invoke(new Object[] {amount});

        if (_resp instanceof java.rmi.RemoteException) {
            throw (java.rmi.RemoteException)_resp;
        }
        else {
            // The direct cast is tried first. If the response is some other type, the cast throws
            // ClassCastException, and JavaUtils.convert is used to coerce the value to BigDecimal.
            try {
            	return (java.math.BigDecimal) _resp;
            } catch (Exception e) {
                return (java.math.BigDecimal) org.apache.axis.utils.JavaUtils.convert(_resp, bigDecimalClass == null ? (bigDecimalClass = loadClass("java.math.BigDecimal")) : bigDecimalClass);
            }
        }
    }

    public int getTotalOrdersByNumber(java.math.BigDecimal amount) throws java.rmi.RemoteException, FaultDetail {
        if (super.cachedEndpoint == null) {
            throw new org.apache.axis.NoEndPointException();
        }
        org.apache.axis.client.Call _call = createCall();
        _call.addParameter( new javax.xml.namespace.QName("", "Threshold"), new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "decimal"), bigDecimalClass == null ? (bigDecimalClass = loadClass("java.math.BigDecimal")) : bigDecimalClass, javax.xml.rpc.ParameterMode.IN );
        // The return is mapped to xsd:int and primitive int, but invoke still yields an object,
        // which is handled below.
        _call.setReturnType( new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "int"), int.class );
        _call.setUseSOAPAction(true);
        _call.setSOAPActionURI("urn:services-progress-com:samples:OrderInfo");
        _call.setOperationStyle("rpc");
        _call.setOperationName(new javax.xml.namespace.QName("urn:services-progress-com:samples:OrderInfo:CustomerOrder", "GetTotalOrdersByNumber"));

        Object _resp = _call.invoke(new Object[] {amount});

        if (_resp instanceof java.rmi.RemoteException) {
            throw (java.rmi.RemoteException)_resp;
        }
        else {
            try {
            	// The Integer cast is unboxed to int. If the cast or the unboxing throws, the
            	// catch falls back to JavaUtils.convert with int.class and unboxes that result
            	// instead.
            	return (java.lang.Integer) _resp;
            } catch (Exception e) {
                return ((java.lang.Integer) org.apache.axis.utils.JavaUtils.convert(_resp, int.class)).intValue();
            }
        }
    }

    /**
     * OrderDetails is declared OUT only, so the argument array is empty. The result comes from the
     * Call's output parameter map rather than from the return value, which is void.
     */
    public void getOrderDetails(ArrayOfOrderDetailsRowHolder orderDetails) throws java.rmi.RemoteException, FaultDetail {
        if (super.cachedEndpoint == null) {
            throw new org.apache.axis.NoEndPointException();
        }
        org.apache.axis.client.Call _call = createCall();
            _call.addParameter(new javax.xml.namespace.QName("", "OrderDetails"), new javax.xml.namespace.QName("urn:services-progress-com:samples:OrderInfo:CustomerOrder", "ArrayOfOrderDetailsRow"), orderDetailsRowArrayClass == null ? (orderDetailsRowArrayClass = loadClass("[Lnordevel.samples.OrderInfo.CustomerOrder.OrderDetailsRow;")) : orderDetailsRowArrayClass, javax.xml.rpc.ParameterMode.OUT);
        _call.setReturnType( org.apache.axis.encoding.XMLType.AXIS_VOID );
        _call.setUseSOAPAction(true);
        _call.setSOAPActionURI("urn:services-progress-com:samples:OrderInfo");
        _call.setOperationStyle("rpc");
        _call.setOperationName(new javax.xml.namespace.QName("urn:services-progress-com:samples:OrderInfo:CustomerOrder", "GetOrderDetails"));

        Object _resp = _call.invoke(new Object[] {});

        if (_resp instanceof java.rmi.RemoteException) {
            throw (java.rmi.RemoteException)_resp;
        }
        else {
            java.util.Map _output;
            _output = _call.getOutputParams();
            try {
            	// The holder receives the array stored under the unqualified name OrderDetails. If
            	// the map has no such entry, get returns null, the cast succeeds, and the holder's
            	// value becomes null, so callers must check it before using it as an array.
            	orderDetails.value = (nordevel.samples.OrderInfo.CustomerOrder.OrderDetailsRow[]) _output.get(new javax.xml.namespace.QName("", "OrderDetails"));
            } catch (Exception e) {
                // The fallback converts the output value to the OrderDetailsRow array class,
                // loading that class first if the static cache is empty.
                orderDetails.value =  (nordevel.samples.OrderInfo.CustomerOrder.OrderDetailsRow[]) org.apache.axis.utils.JavaUtils.convert(_output.get(new javax.xml.namespace.QName("", "OrderDetails")), orderDetailsRowArrayClass == null ? (orderDetailsRowArrayClass = loadClass("[Lnordevel.samples.OrderInfo.CustomerOrder.OrderDetailsRow;")) : orderDetailsRowArrayClass);
            }

        }
    }

    /**
     * These static Class caches are shared by every stub instance and filled lazily, both in the
     * constructor and in the operation methods. The fill is not synchronized, but a repeated load
     * through Class.forName from the same loader stores the same Class object.
     */
    static java.lang.Class beanSerializerFactoryClass;
    static java.lang.Class beanDeserializerFactoryClass;
    static java.lang.Class enumSerializerFactoryClass;
    static java.lang.Class enumDeserializerFactoryClass;
    static java.lang.Class arraySerializerFactoryClass;
    static java.lang.Class arrayDeserializerFactoryClass;
    static java.lang.Class simpleSerializerFactoryClass;
    static java.lang.Class simpleDeserializerFactoryClass;
    static java.lang.Class faultDetailClass;
    static java.lang.Class orderDetailsRowArrayClass;
    static java.lang.Class orderDetailsRowClass;
    static java.lang.Class bigDecimalClass;

    /**
     * Turns the checked ClassNotFoundException into an unchecked NoClassDefFoundError, so
     * loadClass can be used inside expressions without a throws clause. In the operation methods
     * this error is raised outside any try, so it passes straight up to the caller.
     */
    static java.lang.Class loadClass(String classname) {
    	try {
            return Class.forName(classname);
    	} catch(java.lang.ClassNotFoundException cnfe) {
    		throw new java.lang.NoClassDefFoundError(cnfe.getMessage());
    	}
    }

}
