import java.math.BigDecimal;
import java.net.URL;

import javax.xml.rpc.holders.StringHolder;

import org.apache.axis.AxisFault;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

import nordevel.samples.OrderInfo.CustomerOrder.OrderDetailsRow;
import nordevel.samples.OrderInfo.CustomerOrder.holders.ArrayOfOrderDetailsRowHolder;
import nordevel.samples.OrderInfo.CustomerOrderObjStub;
import nordevel.samples.OrderInfo.OrderInfoObjStub;
import nordevel.samples.OrderInfo.OrderInfoServiceLocator;

/**
 * This is a sample client PSC application. This calls in to multiple PSC JavaObjects.
 */
public class OrderInfo {
	

	/** The name of the OrderInfo PSC JavaObject **/
	private static final String ORDERINFO_OBJECT_NAME = "OrderInfo";

	/** The name of the CustomerOrder PSC Java Object **/
	private static final String CUSTOMERORDER_OBJECT_NAME = "CustomerOrder";

	
	/**
	 * Runs the sample.
	 * @param args args[0] is the service URL to connect to. Optional
	 */
	public void run(String[] args) throws Exception {
		
		// instantiate the stubs
		OrderInfoServiceLocator servicelocator = new OrderInfoServiceLocator();

		// The user may optionally pass the URL on the command line.
		URL endpoint = new URL(
			(args.length == 0) ?
				servicelocator.getOrderInfoObjAddress() :
				args[0]
			);
 		
		System.out.println("connecting to URL: " + endpoint.toString());
		
		// The two flags record which remote objects are connected and not yet released (1) or
		// never connected or already released (0). The error handler below releases only the
		// objects still flagged.
		int orderInfoConnectionStatus =0; 
		int customerOrderConnectionStatus =0;
		boolean addContext = false;
		// Both handlers know both object names. The CustomerOrder ID first arrives on the
		// OrderInfo block and is then moved to the CustomerOrder block.
		String [] pscObjectNames = { ORDERINFO_OBJECT_NAME, CUSTOMERORDER_OBJECT_NAME};
		
		OrderInfoObjStub orderInfoStub = null;
		CustomerOrderObjStub customerOrderStub = null;
			
		// Register an object ID handler for each of the two ports.
		HandlerControlBlock orderInfoBlock = PscObjectIDHandler.registerObjectIDHandler(servicelocator, pscObjectNames, "", "OrderInfoPort", addContext);
		// These port names are the same strings set on the stubs below. Each handler only serves
		// the stub whose port name matches.
		HandlerControlBlock customerOrderBlock = PscObjectIDHandler.registerObjectIDHandler(servicelocator, pscObjectNames, "", "CustomerOrderPort", addContext);
		
		
		orderInfoStub = (OrderInfoObjStub)servicelocator.getOrderInfoObj(endpoint);
			
//      Getting the PortType of the second Java Object on the same URL.
		customerOrderStub = (CustomerOrderObjStub) servicelocator.getCustomerOrderObj(endpoint);
	
	

	    orderInfoStub.setPortName("OrderInfoPort");
	    customerOrderStub.setPortName("CustomerOrderPort");
	
		
		try {
			// Call the Connect method on OrderInfo
			orderInfoStub.connect_OrderInfo("", "", "");
			// A connect that returns no object ID header is treated as a failure before
			// orderInfoConnectionStatus is set, so the error path does not try to release OrderInfo.
			if(null == orderInfoBlock.getObjectNameID(ORDERINFO_OBJECT_NAME)) {
				throw new Exception("No header returned from a connect operation to " + ORDERINFO_OBJECT_NAME + "." );
			} else {
				orderInfoConnectionStatus =1; 
			}

			// Use the findCustomerByNum method of a PSC JavaObject
			StringHolder customerNameHolder = new StringHolder();
			orderInfoStub.findCustomerByNum( 3, customerNameHolder);
			System.out.println("Customer #3's name is " + customerNameHolder.value);

			// Use the createPO_CustomerOrder method of a PSC JavaObject
			orderInfoStub.createPO_CustomerOrder(3);
			
			// This call results in a new PSC JavaObject being instantiated. Its ID is moved
			// from the OrderInfo HandlerControlBlock to the CustomerOrder one.

			if(null == orderInfoBlock.getObjectNameID(CUSTOMERORDER_OBJECT_NAME)) {
				throw new Exception( "No header returned from a create operation for "
						+ CUSTOMERORDER_OBJECT_NAME + ".");
			} else {
				// This ID needed in order to call the PSC JavaObject.
				customerOrderBlock.importObjectID(CUSTOMERORDER_OBJECT_NAME,
						orderInfoBlock.exportObjectID(CUSTOMERORDER_OBJECT_NAME));
			}
			
			// After the export, the ID is dropped from the OrderInfo block so that only
			// customerOrderBlock holds it.
			orderInfoBlock.releaseObjectNameID(CUSTOMERORDER_OBJECT_NAME);
			
			// If the previous operation returns, we know this new connect is OK
			customerOrderConnectionStatus =1;
			
			try{
				// Call getTotalOrdersByNumber method to find out total number of orders
				BigDecimal threshold = new BigDecimal(5.0);	
				// Calls on customerOrderStub rely on the ID imported into customerOrderBlock above.
				int totalCustomerOrders = customerOrderStub.getTotalOrdersByNumber(threshold);
				System.out.println("The total Customer Orders are: " + totalCustomerOrders);
	
				// Retrieving the output params - all array's are unpacked into this holder for
				// the supplied value
				ArrayOfOrderDetailsRowHolder orderDetailsHolder =	new ArrayOfOrderDetailsRowHolder(null);
				// The holder starts out null and receives the OUT parameter. If the service sends
				// no array, ordRows stays null and the loop ends up in the NullPointerException
				// handler below.
				customerOrderStub.getOrderDetails(orderDetailsHolder);
				OrderDetailsRow ordRows[] = orderDetailsHolder.value;
	
					System.out.println();
					System.out.println("Customer's Order Details listed below:");
					System.out.println();
					System.out.println("Order#  Order Date                     Rep   Order Status        Total Dollars");
					System.out.println();
					
					for (int i = 0; i < ordRows.length; i++ ) {
	
						OrderDetailsRow  orderDetailsRow = ordRows[i];
						
						String strOrderNum = orderDetailsRow.getOrderNum().toString();
						String orderNumTab, statusTab;
	
						// Format appropriately for the number of characters in order num
						if(strOrderNum.length() == 1) {
							orderNumTab = "       ";
						} else if(strOrderNum.length() == 2) {
							orderNumTab = "      ";
						} else {
							orderNumTab = "     ";
						}
	
						// "Partially Shipped" is 17 characters plus 3 spaces, which makes 20. Any
						// other status gets 13 spaces, which lines up only for 7-character
						// statuses such as "Shipped".
						if (orderDetailsRow.getOrderStatus().equals("Partially Shipped")) {
							statusTab = "   ";
						} else {
							statusTab = "             ";
						}
	
						System.out.println(orderDetailsRow.getOrderNum() + orderNumTab + orderDetailsRow.getOrderDate() + "   "
								+ orderDetailsRow.getSalesRep() + "   " + orderDetailsRow.getOrderStatus() 
								+ statusTab + orderDetailsRow.getTotalDollars());
					}
					System.out.println();
					
			}catch(NullPointerException e){
				System.err.println("The total Customer Orders are: 0 (unknown)");
			}
			
	
	//	    Now that we are finished with the object we release it
			customerOrderStub.release_CustomerOrder();
			// Cleared right after the release so that a later failure does not release
			// CustomerOrder a second time in the error handler.
			customerOrderConnectionStatus=0;
			
			// The local ID is dropped only after the remote release has returned.
			customerOrderBlock.releaseObjectNameID(CUSTOMERORDER_OBJECT_NAME);

			// Release OrderInfo too
			orderInfoStub.release_OrderInfo();
			orderInfoConnectionStatus=0;
			
			orderInfoBlock.releaseObjectNameID(ORDERINFO_OBJECT_NAME);

		
		} catch (Exception e) {
			System.err.println(
				"Caught Exception Type: " + e.getClass().getName());
			// Only SOAP faults carry a fault code, fault string and details
			if (e instanceof AxisFault) {
				System.err.println(
					"Exception getFaultCode: " + ((AxisFault)e).getFaultCode().toString());
				System.err.println(
					"Exception getFaultString: " + ((AxisFault)e).getFaultString().toString());
				Element[] faultDetails = ((AxisFault)e).getFaultDetails();
	
		
				// The detail is expected to hold one entry. Its first child carries errorMessage
				// and that child's next sibling carries requestID.
				if (faultDetails.length > 0)
				{
					//
					// There should be only one detail entry - the one created by the service.
					//
					Node detailEntry = faultDetails[0].getFirstChild();
	
					//
					// There should be just two elements - errorMessage and requestId (in that order).
					// Get the first one - errorMessage.
					//
					String errorMessage = detailEntry.getFirstChild().getNodeValue();
					System.err.println ("Exception errorMessage: " + errorMessage);

					//
					// Get the second one - requestID.
					//
					String requestID = detailEntry.getNextSibling().getFirstChild().getNodeValue();
					System.err.println ("Exception requestID   : " + requestID);		
				}
				else {
					System.err.println ("Exception: no fault details");
				}
			}
			System.err.println ("Cleaning up connections...");
			// Each release is wrapped on its own so that a failure releasing one object does not
			// stop the release of the other.
			if (customerOrderConnectionStatus == 1)
			{
				try {
					customerOrderStub.release_CustomerOrder();
				} catch (Exception ex) {
					System.err.println ("Unable to release the CustomerOrder connection cleaning up after an error.");
					System.err.println (ex.toString());
				}
			}
			if (orderInfoConnectionStatus == 1)
			{
				try {
					orderInfoStub.release_OrderInfo();
				} catch (Exception ex) {
					System.err.println ("Unable to release the OrderInfo connection cleaning up after an error.");
					System.err.println (ex.toString());
				}
			}
		}

		
	}
	
	public static void main(String [] args) {
		
		OrderInfo ws = new OrderInfo();
		
		try {
			ws.run(args);
		} catch(Exception e) {
			// Reaches here for failures thrown before run's own handler, such as a malformed URL
			// or a stub that cannot be created.
			System.out.println("Error: " + e.toString());
		}


	}

}
