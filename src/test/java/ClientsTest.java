/*
 * JUnit tests that write data lines to a temporary file, start WsaStandIn on them, and drive
 * OrderInfo, StockQuote and the stubs against it. They check printed text, returned values and how
 * many server objects stay live. Each test must call start first, because the @After stop uses the
 * standIn that start sets. output captures what a program prints so that its lines can be
 * searched.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.math.BigDecimal;
import java.net.URL;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Pattern;

import org.apache.axis.AxisFault;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import nordevel.samples.OrderInfo.CustomerOrderObjStub;
import nordevel.samples.OrderInfo.OrderInfoObjStub;
import nordevel.samples.OrderInfo.OrderInfoServiceLocator;

public class ClientsTest {

	/**
	 * Customer 3 owns orders 7, 42 and 318, while order 640 belongs to customer 4 and must never
	 * show up in customer 3's output.
	 */
	private static final List<String> DATA = Arrays.asList(
			"customer|3|Ridgeway Outdoor Supply",
			"customer|4|Copper Creek Athletics",
			"order|3|7|2025-01-14|JAS|Shipped|124.50",
			"order|3|42|2025-02-03|DNB|Partially Shipped|3.75",
			"order|3|318|2025-03-21|JAS|Shipped|980.00",
			"order|4|640|2025-06-18|LRW|Shipped|12.00",
			"price|IBM|251.37",
			"price|PRGS|44.80");

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	private WsaStandIn standIn;
	private String url;
	private HandlerControlBlock orderInfoBlock;
	private HandlerControlBlock customerOrderBlock;
	private CustomerOrderObjStub customerOrderStub;

	private void start(List<String> data) throws Exception {
		File file = folder.newFile();
		Files.write(file.toPath(), data);
		// Port 0 lets the system choose a free port, which getPort reads back to build the URL.
		standIn = new WsaStandIn(0, file.getPath());
		url = "http://localhost:" + standIn.getPort() + "/wsa/wsa1";
	}

	@After
	public void stop() {
		standIn.stop();
	}

	/** Everything the program prints, to standard output and error **/
	private static String output(Runnable program) {
		PrintStream out = System.out;
		PrintStream err = System.err;
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		// Both streams go to one buffer, so output from either appears in the order it was
		// printed.
		PrintStream capture = new PrintStream(buffer, true);
		System.setOut(capture);
		System.setErr(capture);
		try {
			program.run();
		} finally {
			System.setOut(out);
			System.setErr(err);
		}
		return buffer.toString();
	}

	private static String row(String orderNum, String date, String rest) throws Exception {
		// The expected date text is Date.toString of midnight on that day in the default time
		// zone, placed between the padded order number and the rest of the row.
		return orderNum + new SimpleDateFormat("yyyy-MM-dd").parse(date) + rest;
	}

	/** Connects OrderInfo and creates customer 3's CustomerOrder, joined as OrderInfo.run joins them **/
	private void createCustomerOrder() throws Exception {
		OrderInfoServiceLocator locator = new OrderInfoServiceLocator();
		String[] names = { "OrderInfo", "CustomerOrder" };
		// One locator gets two handlers with separate blocks, one per port name. Both handlers
		// know both names, and namespace "" sends the ID headers unqualified.
		orderInfoBlock = PscObjectIDHandler.registerObjectIDHandler(locator, names, "", "OrderInfoPort", false);
		customerOrderBlock = PscObjectIDHandler.registerObjectIDHandler(locator, names, "", "CustomerOrderPort", false);
		OrderInfoObjStub orderInfoStub = (OrderInfoObjStub) locator.getOrderInfoObj(new URL(url));
		customerOrderStub = (CustomerOrderObjStub) locator.getCustomerOrderObj(new URL(url));
		orderInfoStub.setPortName("OrderInfoPort");
		customerOrderStub.setPortName("CustomerOrderPort");
		orderInfoStub.connect_OrderInfo("", "", "");
		// The CustomerOrder ID comes back on the OrderInfo port, so it lands in orderInfoBlock.
		orderInfoStub.createPO_CustomerOrder(3);
		// Moving the ID makes CustomerOrder calls send it, and releasing it from orderInfoBlock
		// keeps later OrderInfo calls from sending it too.
		customerOrderBlock.importObjectID("CustomerOrder", orderInfoBlock.exportObjectID("CustomerOrder"));
		orderInfoBlock.releaseObjectNameID("CustomerOrder");
	}

	@Test
	public void orderInfoPrintsCustomerAndOrdersThenReleasesBoth() throws Exception {
		start(DATA);
		String printed = output(() -> OrderInfo.main(new String[] { url }));
		assertTrue(printed, printed.contains("Customer #3's name is Ridgeway Outdoor Supply\n"));
		assertTrue(printed, printed.contains("The total Customer Orders are: 2\n"));
		List<String> lines = Arrays.asList(printed.split("\n"));
		assertTrue(printed, lines.contains(row("7       ", "2025-01-14", "   JAS   Shipped             124.50")));
		assertTrue(printed, lines.contains(row("42      ", "2025-02-03", "   DNB   Partially Shipped   3.75")));
		assertTrue(printed, lines.contains(row("318     ", "2025-03-21", "   JAS   Shipped             980.00")));
		assertFalse(printed, printed.contains("640"));
		// Zero live objects means both the OrderInfo object and the CustomerOrder object were
		// released.
		assertEquals(0, standIn.liveObjects());
	}

	@Test
	public void stockQuotePrintsBothPrices() throws Exception {
		start(DATA);
		String printed = output(() -> StockQuote.main(new String[] { url }));
		assertTrue(printed, printed.contains("IBM price today is 251.37\n"));
		assertTrue(printed, printed.contains("Progress price today is 44.80\n"));
	}

	@Test
	public void totalOrdersByDollarSumsTheOrdersOverTheThreshold() throws Exception {
		start(DATA);
		createCustomerOrder();
		// Only orders above 5 count: 124.50 + 980.00 = 1104.50, and 3.75 is left out.
		// BigDecimal.equals also compares scale, so a result of 1104.5 would fail.
		assertEquals(new BigDecimal("1104.50"), customerOrderStub.getTotalOrdersByDollar(new BigDecimal(5.0)));
	}

	@Test
	public void serviceFaultsPrintTheirDetailsAndOrderInfoCleansUp() throws Exception {
		List<String> data = new ArrayList<String>(DATA);
		// Without customer 3, FindCustomerByNum faults; without the PRGS price, the second quote
		// faults while IBM still succeeds.
		data.remove("customer|3|Ridgeway Outdoor Supply");
		data.remove("price|PRGS|44.80");
		start(data);
		// The request ID is random on each fault, so any non-blank text is accepted.
		Pattern requestID = Pattern.compile("Exception requestID   : \\S+\n");

		String printed = output(() -> OrderInfo.main(new String[] { url }));
		assertTrue(printed, printed.contains("Exception errorMessage: Customer 3 is not on file.\n"));
		assertTrue(printed, requestID.matcher(printed).find());
		assertTrue(printed, printed.contains("Cleaning up connections...\n"));
		assertFalse(printed, printed.contains("Unable to release"));
		assertEquals(0, standIn.liveObjects());

		printed = output(() -> StockQuote.main(new String[] { url }));
		assertTrue(printed, printed.contains("IBM price today is 251.37\n"));
		assertTrue(printed, printed.contains("Exception errorMessage: No price for the symbol PRGS.\n"));
		assertTrue(printed, requestID.matcher(printed).find());
	}

	@Test
	public void customerOrderCallFaultsOnceItsIDIsReleasedFromTheBlock() throws Exception {
		start(DATA);
		createCustomerOrder();
		// With the ID gone, the handler adds no CustomerOrderID header, so the server rejects the
		// call with a fault.
		customerOrderBlock.releaseObjectNameID("CustomerOrder");
		try {
			customerOrderStub.getTotalOrdersByNumber(new BigDecimal(5.0));
			fail("the call went through without an ID");
		} catch (AxisFault e) {
			// Walks from the fault detail's first element through its errorMessage child to that
			// element's text.
			assertEquals("The request carries no live CustomerOrder object ID.",
					e.getFaultDetails()[0].getFirstChild().getFirstChild().getNodeValue());
		}
	}
}
