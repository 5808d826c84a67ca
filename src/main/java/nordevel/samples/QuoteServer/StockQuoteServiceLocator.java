/*
 * Returns a stub tied to this service and the URL passed in; the fixed address from
 * getStockQuoteObjAddress is used only if a caller passes it.
 */
package nordevel.samples.QuoteServer;

public class StockQuoteServiceLocator extends org.apache.axis.client.Service implements nordevel.samples.QuoteServer.StockQuoteService {

    public java.lang.String getStockQuoteObjAddress() {
        return "http://localhost:8080/wsa/wsa1";
    }

    public nordevel.samples.QuoteServer.StockQuoteObj getStockQuoteObj(java.net.URL portAddress) {
        return new nordevel.samples.QuoteServer.StockQuoteObjStub(portAddress, this);
    }
}
