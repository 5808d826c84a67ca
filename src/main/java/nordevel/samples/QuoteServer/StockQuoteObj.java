package nordevel.samples.QuoteServer;

import java.rmi.Remote;
import java.rmi.RemoteException;

import javax.xml.rpc.holders.BigDecimalHolder;

import localhost.FaultDetail;

/**
 * PSC object StockQuote
 */
public interface StockQuoteObj extends Remote {

    /**
     * Today's price of the given stock symbol
     */
    public void getQuote(String symbol, BigDecimalHolder price) throws RemoteException, FaultDetail;
}
