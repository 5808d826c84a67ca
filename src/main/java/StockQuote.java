import java.net.URL;

import javax.xml.rpc.holders.BigDecimalHolder;

import org.apache.axis.AxisFault;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

import nordevel.samples.QuoteServer.StockQuoteObjStub;
import nordevel.samples.QuoteServer.StockQuoteService;
import nordevel.samples.QuoteServer.StockQuoteServiceLocator;

public class StockQuote {
	
	public void run(String[] args) throws Exception {
		StockQuoteService service = new StockQuoteServiceLocator();
		
		// The user may optionally pass the URL on the command line.
		URL endpoint = new URL(
				(args.length == 0) ?
				service.getStockQuoteObjAddress() :
					args[0]
			);
		
		System.out.println("Connecting to URL: " + endpoint.toString());
		System.out.println();
		
		// No connect call is made here, so each getQuote is a standalone request to the endpoint.
		StockQuoteObjStub quoteStub = (StockQuoteObjStub)service.getStockQuoteObj(endpoint);
		try {
			// One holder serves both requests. The second getQuote overwrites value, so the first
			// price has to be printed before it.
			BigDecimalHolder price = new BigDecimalHolder();
			quoteStub.getQuote("IBM", price);
			
			System.out.println("IBM price today is "+price.value);
			System.out.println();
			
			quoteStub.getQuote("PRGS", price);
			
			System.out.println("Progress price today is "+price.value);					

		} catch (Exception e) {
			System.err.println(
				"Caught Exception Type: " + e.getClass().getName());
			System.err.println(
				"Exception getFaultCode: " + ((AxisFault)e).getFaultCode().toString());
			System.err.println(
				"Exception getFaultString: " + ((AxisFault)e).getFaultString().toString());
			Element[] faultDetails = ((AxisFault)e).getFaultDetails();
	
		
			// Same detail layout as in OrderInfo: the first child holds errorMessage and its next
			// sibling holds requestID.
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
	}
	
	public static void main(String [] args) {
		
		StockQuote ws = new StockQuote();
		
		try {
			ws.run(args);
		} catch(Exception e) {
			System.out.println("Error: " + e.toString());
		}


	}

}
