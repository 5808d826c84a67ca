package nordevel.samples.OrderInfo;

import java.rmi.Remote;
import java.rmi.RemoteException;

import javax.xml.rpc.holders.StringHolder;

import localhost.FaultDetail;

/**
 * PSC object OrderInfo
 */
public interface OrderInfoObj extends Remote {

    /**
     * Create an OrderInfo object
     */
    public void connect_OrderInfo(String userId, String password, String appServerInfo) throws RemoteException, FaultDetail;

    /**
     * Name of the customer with the given number
     */
    public void findCustomerByNum(int custNum, StringHolder name) throws RemoteException, FaultDetail;

    /**
     * Create a CustomerOrder object for the given customer
     */
    public void createPO_CustomerOrder(int custNum) throws RemoteException, FaultDetail;

    /**
     * Release or destroy of the OrderInfo object
     */
    public void release_OrderInfo() throws RemoteException, FaultDetail;
}
