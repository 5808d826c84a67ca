/*
 * A JAX-RPC service exposing the default quote endpoint and a stub factory for a given URL.
 */
package nordevel.samples.QuoteServer;

public interface StockQuoteService extends javax.xml.rpc.Service {
    public java.lang.String getStockQuoteObjAddress();

    public nordevel.samples.QuoteServer.StockQuoteObj getStockQuoteObj(java.net.URL portAddress);
}
