package nordevel.samples.OrderInfo;

import java.math.BigDecimal;
import java.rmi.Remote;
import java.rmi.RemoteException;

import localhost.FaultDetail;

import nordevel.samples.OrderInfo.CustomerOrder.holders.ArrayOfOrderDetailsRowHolder;

/**
 * PSC object CustomerOrder
 */
public interface CustomerOrderObj extends Remote {

    /**
     * Release or destroy of the PO_CustomerOrder object
     *
     */

    public void release_CustomerOrder() throws RemoteException, FaultDetail;

    /**
     * Total of the customer's orders, by dollar, for the given threshold
     */
    public BigDecimal getTotalOrdersByDollar(BigDecimal amount) throws RemoteException, FaultDetail;

    /**
     * Number of the customer's orders for the given threshold
     */
    public int getTotalOrdersByNumber(BigDecimal amount) throws RemoteException, FaultDetail;

    /**
     * Gets all of the customers orders
     */
    public void getOrderDetails(ArrayOfOrderDetailsRowHolder orderDetails) throws RemoteException, FaultDetail;
}
