/*
 * Stand-in for the web services adapter and the application server behind it, which OrderInfo
 * and StockQuote call at http://localhost:8080/wsa/wsa1. It answers their SOAP 1.1 RPC/encoded
 * requests from a data file of customers, orders and stock prices (see wsa-data.txt), and keeps
 * the OrderInfo and CustomerOrder objects that the clients create until they release them.
 *
 * java -cp target/test-classes WsaStandIn [port] [data file]
 */
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

public class WsaStandIn {

	private static final String ENVELOPE_NS = "http://schemas.xmlsoap.org/soap/envelope/";
	private static final String FAULT_NS = "http://localhost:8080/wsa/wsa1";
	private static final String ROW_NS = "urn:services-progress-com:samples:OrderInfo:CustomerOrder";

	private final Map<String, String> customers = new HashMap<String, String>();
	private final List<String[]> orders = new ArrayList<String[]>();
	private final Map<String, String> prices = new HashMap<String, String>();

	/** Live object ID to object name, and a CustomerOrder's ID to its customer number **/
	private final Map<String, String> objects = new HashMap<String, String>();
	private final Map<String, String> orderCustomers = new HashMap<String, String>();

	private final HttpServer server;

	/** A request that fails, answered with a SOAP fault **/
	private static class Fault extends Exception {
		Fault(String message) {
			super(message);
		}
	}

	public WsaStandIn(int port, String dataFile) throws IOException {
		for (String line : Files.readAllLines(Paths.get(dataFile), StandardCharsets.UTF_8)) {
			String[] fields = line.split("\\|");
			if (fields[0].equals("customer")) {
				customers.put(fields[1], fields[2]);
			} else if (fields[0].equals("order")) {
				orders.add(fields);
			} else if (fields[0].equals("price")) {
				prices.put(fields[1], fields[2]);
			}
		}
		server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
		server.createContext("/wsa/wsa1", this::handle);
		server.start();
	}

	public int getPort() {
		return server.getAddress().getPort();
	}

	public synchronized int liveObjects() {
		return objects.size();
	}

	public void stop() {
		server.stop(0);
	}

	private void handle(HttpExchange exchange) throws IOException {
		int status = 200;
		StringBuilder header = new StringBuilder();
		String body;
		try {
			body = answer(exchange.getRequestBody(), header);
		} catch (Fault e) {
			status = 500;
			body = "<SOAP-ENV:Fault><faultcode>SOAP-ENV:Server</faultcode>"
					+ "<faultstring>An error was detected while processing the request.</faultstring>"
					+ "<detail><ns1:FaultDetail xmlns:ns1=\"" + FAULT_NS + "\"><errorMessage>" + escape(e.getMessage())
					+ "</errorMessage><requestID>" + UUID.randomUUID() + "</requestID></ns1:FaultDetail></detail>"
					+ "</SOAP-ENV:Fault>";
		}
		byte[] response = ("<?xml version=\"1.0\" encoding=\"UTF-8\"?><SOAP-ENV:Envelope xmlns:SOAP-ENV=\"" + ENVELOPE_NS
				+ "\" xmlns:SOAP-ENC=\"http://schemas.xmlsoap.org/soap/encoding/\""
				+ " xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\" xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\">"
				+ header + "<SOAP-ENV:Body>" + body + "</SOAP-ENV:Body></SOAP-ENV:Envelope>")
				.getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().set("Content-Type", "text/xml; charset=utf-8");
		exchange.sendResponseHeaders(status, response.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(response);
		}
	}

	/** The response body's content. A new object's ID goes to the response header. **/
	private synchronized String answer(InputStream request, StringBuilder header) throws Fault {
		Element envelope;
		try {
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			factory.setNamespaceAware(true);
			envelope = factory.newDocumentBuilder().parse(request).getDocumentElement();
		} catch (Exception e) {
			throw new Fault("The request is not a SOAP message: " + e.getMessage());
		}
		Map<String, String> headers = children(child(envelope, "Header"));
		Element operation = null;
		for (Node node = child(envelope, "Body").getFirstChild(); operation == null && node != null; node = node.getNextSibling()) {
			if (node instanceof Element) {
				operation = (Element) node;
			}
		}
		if (operation == null) {
			throw new Fault("The request body holds no operation.");
		}
		String name = operation.getLocalName();
		Map<String, String> params = children(operation);
		String response = "<ns:" + name + "Response xmlns:ns=\"" + operation.getNamespaceURI() + "\">";
		String end = "</ns:" + name + "Response>";
		String id;
		switch (name) {
		// The user ID, password and AppServer info sent with Connect_OrderInfo are never read
		// here, so the connect always succeeds, unlike the real adapter, which passes them to the
		// AppServer connection and can fail there.
		case "Connect_OrderInfo":
			header.append(idHeader("OrderInfo", create("OrderInfo")));
			return response + end;
		case "FindCustomerByNum":
			liveID(headers, "OrderInfo");
			return response + part("Name", "xsd:string", customer(params.get("CustNum"))) + end;
		case "CreatePO_CustomerOrder":
			liveID(headers, "OrderInfo");
			customer(params.get("CustNum"));
			id = create("CustomerOrder");
			orderCustomers.put(id, params.get("CustNum").trim());
			header.append(idHeader("CustomerOrder", id));
			return response + end;
		case "GetTotalOrdersByNumber":
		case "GetTotalOrdersByDollar":
			BigDecimal threshold = new BigDecimal(params.get("Threshold").trim());
			int count = 0;
			BigDecimal sum = BigDecimal.ZERO;
			for (String[] order : ordersOf(liveID(headers, "CustomerOrder"))) {
				BigDecimal total = new BigDecimal(order[6]);
				if (total.compareTo(threshold) > 0) {
					count++;
					sum = sum.add(total);
				}
			}
			return response + (name.equals("GetTotalOrdersByNumber") ? part("Result", "xsd:int", String.valueOf(count))
					: part("Result", "xsd:decimal", sum.toPlainString())) + end;
		case "GetOrderDetails":
			List<String[]> rows = ordersOf(liveID(headers, "CustomerOrder"));
			StringBuilder array = new StringBuilder("<OrderDetails xmlns:row=\"" + ROW_NS
					+ "\" xsi:type=\"SOAP-ENC:Array\" SOAP-ENC:arrayType=\"row:OrderDetailsRow[" + rows.size() + "]\">");
			for (String[] order : rows) {
				array.append("<item xsi:type=\"row:OrderDetailsRow\">").append(part("orderNum", "xsd:int", order[2]))
						.append(part("orderDate", "xsd:date", order[3])).append(part("salesRep", "xsd:string", order[4]))
						.append(part("orderStatus", "xsd:string", order[5]))
						.append(part("totalDollars", "xsd:decimal", order[6])).append("</item>");
			}
			return response + array + "</OrderDetails>" + end;
		case "Release_OrderInfo":
			objects.remove(liveID(headers, "OrderInfo"));
			return response + end;
		case "Release_CustomerOrder":
			id = liveID(headers, "CustomerOrder");
			objects.remove(id);
			orderCustomers.remove(id);
			return response + end;
		case "GetQuote":
			String price = prices.get(params.get("Symbol"));
			if (price == null) {
				throw new Fault("No price for the symbol " + params.get("Symbol") + ".");
			}
			return response + part("Price", "xsd:decimal", price) + end;
		default:
			throw new Fault("Unknown operation " + name + ".");
		}
	}

	private String create(String objectName) {
		String id = UUID.randomUUID().toString();
		objects.put(id, objectName);
		return id;
	}

	/** The ID that the request's header carries for a live object of that name **/
	private String liveID(Map<String, String> headers, String objectName) throws Fault {
		String id = headers.get(objectName + "ID");
		if (id == null || !objectName.equals(objects.get(id))) {
			throw new Fault("The request carries no live " + objectName + " object ID.");
		}
		return id;
	}

	private String customer(String custNum) throws Fault {
		String name = custNum == null ? null : customers.get(custNum.trim());
		if (name == null) {
			throw new Fault("Customer " + custNum + " is not on file.");
		}
		return name;
	}

	private List<String[]> ordersOf(String customerOrderID) {
		String custNum = orderCustomers.get(customerOrderID);
		List<String[]> result = new ArrayList<String[]>();
		for (String[] order : orders) {
			if (order[1].equals(custNum)) {
				result.add(order);
			}
		}
		return result;
	}

	private static String idHeader(String objectName, String id) {
		return "<SOAP-ENV:Header><" + objectName + "ID>" + id + "</" + objectName + "ID></SOAP-ENV:Header>";
	}

	private static String part(String name, String type, String value) {
		return "<" + name + " xsi:type=\"" + type + "\">" + escape(value) + "</" + name + ">";
	}

	private static String escape(String text) {
		return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
	}

	private static Element child(Element parent, String localName) {
		for (Node node = parent.getFirstChild(); node != null; node = node.getNextSibling()) {
			if (node instanceof Element && localName.equals(node.getLocalName())) {
				return (Element) node;
			}
		}
		return null;
	}

	/** The text of each child element, by local name **/
	private static Map<String, String> children(Element parent) {
		Map<String, String> texts = new HashMap<String, String>();
		for (Node node = parent == null ? null : parent.getFirstChild(); node != null; node = node.getNextSibling()) {
			if (node instanceof Element) {
				texts.put(node.getLocalName(), node.getTextContent());
			}
		}
		return texts;
	}

	public static void main(String[] args) throws IOException {
		WsaStandIn standIn = new WsaStandIn(args.length > 0 ? Integer.parseInt(args[0]) : 8080,
				args.length > 1 ? args[1] : "stubs/wsa-data.txt");
		System.out.println("Stand-in serving http://localhost:" + standIn.getPort() + "/wsa/wsa1");
	}
}
