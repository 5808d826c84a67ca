/*
 * Both getters pass this instance as the stub's service and use the URL they are given, so the
 * fixed address from getOrderInfoObjAddress applies only when a caller passes it in.
 */
package nordevel.samples.OrderInfo;

/**
 * Axis client service for the OrderInfo and CustomerOrder objects. Both stubs it makes share
 * this service and so its handler registry.
 */
public class OrderInfoServiceLocator extends org.apache.axis.client.Service {

    public java.lang.String getOrderInfoObjAddress() {
        return "http://localhost:8080/wsa/wsa1";
    }

    public nordevel.samples.OrderInfo.OrderInfoObj getOrderInfoObj(java.net.URL portAddress) {
        return new nordevel.samples.OrderInfo.OrderInfoObjStub(portAddress, this);
    }

    public nordevel.samples.OrderInfo.CustomerOrderObj getCustomerOrderObj(java.net.URL portAddress) throws org.apache.axis.AxisFault {
        return new nordevel.samples.OrderInfo.CustomerOrderObjStub(portAddress, this);
    }
}
