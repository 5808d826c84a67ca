/*
 * A map from object name to the single ID kept for it. importObjectID overwrites any earlier ID
 * for that name, and after releaseObjectNameID getObjectNameID returns null, so PscObjectIDHandler
 * stops sending that name's header.
 */
import java.util.HashMap;
import java.util.Map;

/**
 * Holds the PSC object IDs that one PscObjectIDHandler sends and receives, by object name.
 */
public class HandlerControlBlock {

	private final Map<String, String> objectIDs = new HashMap<String, String>();

	/** The ID held for the object, or null when there is none **/
	public String getObjectNameID(String objectName) {
		return objectIDs.get(objectName);
	}

	/** Returns the object's ID to hand to another block. This block keeps it too. **/
	public String exportObjectID(String objectName) {
		return getObjectNameID(objectName);
	}

	public void importObjectID(String objectName, String objectID) {
		objectIDs.put(objectName, objectID);
	}

	public void releaseObjectNameID(String objectName) {
		objectIDs.remove(objectName);
	}
}
