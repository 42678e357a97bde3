package pub.cipher;

import org.json.JSONObject;

/**
 * A field-tagged message that reads and writes itself as a JSON object and through a Protocol.
 */
public interface Message {
    void readJson(JSONObject json) throws ProtocolException;

    void writeJson(JSONObject json) throws ProtocolException;

    void readFields(Protocol protocol) throws ProtocolException;

    void writeFields(Protocol protocol) throws ProtocolException;
}
