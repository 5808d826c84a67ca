/*
 * Moves object IDs between SOAP headers and a shared HandlerControlBlock. registerObjectIDHandler
 * creates the block and passes it, with the names, namespace and flag, through the HandlerInfo
 * config. init copies these into fields, so init must run before any other method, and every
 * handler made for that port works on one block. On the way out, each name that has an ID becomes
 * a header element; on the way in, each header whose local name matches replaces the stored ID.
 */
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.xml.namespace.QName;
import javax.xml.rpc.JAXRPCException;
import javax.xml.rpc.Service;
import javax.xml.rpc.handler.GenericHandler;
import javax.xml.rpc.handler.HandlerInfo;
import javax.xml.rpc.handler.MessageContext;
import javax.xml.rpc.handler.soap.SOAPMessageContext;
import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPEnvelope;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPHeader;

/**
 * JAX-RPC handler that carries PSC object IDs in SOAP headers named after the object followed
 * by "ID". IDs found in a response are stored in the HandlerControlBlock, and every ID that the
 * block holds is sent with each request. Axis makes a new handler for each call, so the IDs live
 * in the block, which reaches the handler through its HandlerInfo config.
 */
public class PscObjectIDHandler extends GenericHandler {

	private HandlerControlBlock hcb;
	private String[] objectNames;
	private String namespace;
	private boolean addContext;

	/**
	 * Registers a handler on the service for the port named portName and returns its block.
	 * @param addContext also set each ID received as a message context property named after its object
	 */
	public static HandlerControlBlock registerObjectIDHandler(Service service, String[] objectNames,
			String namespace, String portName, boolean addContext) {
		HandlerControlBlock hcb = new HandlerControlBlock();
		Map<String, Object> config = new HashMap<String, Object>();
		config.put("hcb", hcb);
		config.put("objectNames", objectNames);
		config.put("namespace", namespace);
		config.put("addContext", Boolean.valueOf(addContext));
		// The chain is keyed by a QName made of portName alone, with no namespace URI.
		service.getHandlerRegistry().getHandlerChain(new QName(portName))
				.add(new HandlerInfo(PscObjectIDHandler.class, config, null));
		return hcb;
	}

	public void init(HandlerInfo info) {
		Map config = info.getHandlerConfig();
		hcb = (HandlerControlBlock) config.get("hcb");
		objectNames = (String[]) config.get("objectNames");
		namespace = (String) config.get("namespace");
		addContext = ((Boolean) config.get("addContext")).booleanValue();
	}

	public QName[] getHeaders() {
		QName[] headers = new QName[objectNames.length];
		for (int i = 0; i < objectNames.length; i++) {
			// For example, namespace "" and objectNames {"OrderInfo", "CustomerOrder"} give the
			// headers OrderInfoID and CustomerOrderID.
			headers[i] = new QName(namespace, objectNames[i] + "ID");
		}
		return headers;
	}

	public boolean handleRequest(MessageContext context) {
		try {
			SOAPEnvelope envelope = ((SOAPMessageContext) context).getMessage().getSOAPPart().getEnvelope();
			SOAPHeader header = envelope.getHeader();
			// A name whose block holds no ID adds nothing, so right after registration a request
			// carries no ID headers at all.
			for (int i = 0; i < objectNames.length; i++) {
				String objectID = hcb.getObjectNameID(objectNames[i]);
				if (objectID != null) {
					header.addHeaderElement(envelope.createName(objectNames[i] + "ID", "", namespace))
							.addTextNode(objectID);
				}
			}
		} catch (SOAPException e) {
			// handleRequest cannot throw the checked SOAPException, so it is wrapped in the
			// unchecked JAXRPCException, which fails the call rather than sending it without its
			// IDs.
			throw new JAXRPCException(e);
		}
		return true;
	}

	public boolean handleResponse(MessageContext context) {
		try {
			SOAPHeader header = ((SOAPMessageContext) context).getMessage().getSOAPPart().getEnvelope().getHeader();
			// A response without a header leaves every stored ID unchanged.
			if (header == null) {
				return true;
			}
			for (Iterator it = header.getChildElements(); it.hasNext();) {
				SOAPElement element = (SOAPElement) it.next();
				for (int i = 0; i < objectNames.length; i++) {
					// Only the local name is compared, whatever the element's namespace, so if two
					// matching headers arrive, the later one wins.
					if ((objectNames[i] + "ID").equals(element.getElementName().getLocalName())) {
						String objectID = element.getValue();
						hcb.importObjectID(objectNames[i], objectID);
						if (addContext) {
							// The property is named after the object alone, without the "ID"
							// suffix.
							context.setProperty(objectNames[i], objectID);
						}
					}
				}
			}
		} catch (SOAPException e) {
			throw new JAXRPCException(e);
		}
		return true;
	}
}
