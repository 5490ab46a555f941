/*
 * Verifies how FactoryConfig and its nested Node, Edge and FactoryNodeId values are read from
 * JSON, written back, turned into a BSON Document and compared. readExampleRequest loads the
 * factory-config.json classpath resource into an InsertOrUpdateFactoryConfigReq. Most tests start
 * from the configs it holds, so the ids, timestamps and names they assert are tied to that
 * resource. The other tests use inline JSON or builders.
 */
package quamerix.dtos.organization;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.InputStream;
import java.util.List;

import org.bson.Document;
import org.junit.jupiter.api.Test;

import quamerix.dtos.organization.FactoryLayoutNodeModel.Edge;
import quamerix.dtos.organization.FactoryLayoutNodeModel.FactoryConfig;
import quamerix.dtos.organization.FactoryLayoutNodeModel.FactoryNodeId;
import quamerix.dtos.organization.FactoryLayoutNodeModel.Node;
import quamerix.dtos.request.InsertOrUpdateFactoryConfigReq;

class FactoryLayoutNodeModelTest {

    private static final ObjectMapper MAPPER = new ObjectMapper();

    private static InsertOrUpdateFactoryConfigReq readExampleRequest() throws Exception {
        // The leading slash resolves the resource from the classpath root, and try-with-resources
        // closes the stream once it is read.
        try (InputStream in = FactoryLayoutNodeModelTest.class.getResourceAsStream("/factory-config.json")) {
            return MAPPER.readValue(in, InsertOrUpdateFactoryConfigReq.class);
        }
    }

    @Test
    void insertOrUpdateRequestIsReadWithItsConfigs() throws Exception {
        final InsertOrUpdateFactoryConfigReq req = readExampleRequest();
        assertEquals("factory-7", req.getFactoryId());
        assertEquals(2, req.getFactoryConfigList().size());
        // The request carries two configs, and the second one has its own id.
        assertEquals("65a1f0c2e4b0a1b2c3d4e5f7", req.getFactoryConfigList().get(1).getId());
    }

    @Test
    void factoryConfigIsReadFromExtendedJson() throws Exception {
        final List<FactoryConfig> configs = readExampleRequest().getFactoryConfigList();
        final FactoryConfig config = configs.get(0);
        // Whatever form the resource uses, the id comes back as a plain hex string and the
        // datetime as a long.
        assertEquals("65a1f0c2e4b0a1b2c3d4e5f6", config.getId());
        assertEquals(1718000000000L, config.getDatetime());
        assertEquals("factory-7", config.getFactoryId());
        assertEquals("tenant-1", config.getTenantId());
        assertEquals("station-12", config.getData().getStationId());

        final Node node = config.getData().getNode();
        // The gates pair is exposed as key and values; the tests below show they are stored under
        // k and v.
        assertEquals("line", node.getGates().getKey());
        assertEquals("L1", node.getGates().getValues());
        assertEquals("sewing", node.getFilterKey());
        assertEquals("Station 12", node.getDisplayName());
        assertEquals(3L, node.getDisplayOrder());
        assertEquals(true, node.getActive());

        final Edge edge = configs.get(1).getData().getEdge();
        // The second config carries an edge, compared whole through value equality with a
        // builder-built Edge.
        assertEquals(Edge.builder().key("parent").value("line-1").stationIdParent("station-12").build(), edge);
    }

    @Test
    void factoryConfigIsReadFromPlainValues() throws Exception {
        // Here the _id is a bare string and the datetime a bare number, so plain values are
        // accepted alongside the resource's form.
        final FactoryConfig config = MAPPER.readValue(
                "{\"_id\":\"abc\",\"datetime\":42,\"tags\":[\"t\"],\"doc_id\":{\"a\":\"b\"},"
                        + "\"data\":{\"node\":{\"active\":false,\"bctx_ref\":[\"r\"]}}}",
                FactoryConfig.class);
        assertEquals("abc", config.getId());
        assertEquals(42L, config.getDatetime());
        assertEquals(List.of("t"), config.getTags());
        // doc_id is read as a map, so lookups go by its inner keys.
        assertEquals("b", config.getDocId().get("a"));
        assertEquals(false, config.getData().getNode().getActive());
        assertEquals(List.of("r"), config.getData().getNode().getBctx_ref());
    }

    @Test
    void factoryConfigIsWrittenUnderTheSameKeysAndReadBackEqual() throws Exception {
        final FactoryConfig config = readExampleRequest().getFactoryConfigList().get(0);
        final String json = MAPPER.writeValueAsString(config);
        final JsonNode tree = MAPPER.readTree(json);
        assertEquals("65a1f0c2e4b0a1b2c3d4e5f6", tree.get("_id").asText());
        // The factory id is written under subject_key.
        assertEquals("factory-7", tree.get("subject_key").asText());
        assertEquals("L1", tree.at("/data/node/gates/v").asText());
        assertEquals(3, tree.at("/data/node/display_order").asInt());
        // Tags and the absent edge are null and do not appear in the written JSON.
        assertFalse(tree.has("tags"));
        assertFalse(tree.get("data").has("edge"));

        final FactoryConfig readBack = MAPPER.readValue(json, FactoryConfig.class);
        // Equality and hashCode must both agree after a write and read, or hash-based collections
        // would treat the copy as different.
        assertEquals(config, readBack);
        assertEquals(config.hashCode(), readBack.hashCode());
    }

    @Test
    void factoryConfigToDocumentLeavesNullsOut() throws Exception {
        final Document doc = readExampleRequest().getFactoryConfigList().get(0).toDocument();
        assertEquals("65a1f0c2e4b0a1b2c3d4e5f6", doc.getString("_id"));
        // The datetime is stored as a Long, so the boxed 1718000000000L compares equal.
        assertEquals(1718000000000L, doc.get("datetime"));
        assertEquals("line", doc.getEmbedded(List.of("data", "node", "gates", "k"), String.class));
        assertEquals(true, doc.getEmbedded(List.of("data", "node", "active"), Boolean.class));
        // Null fields such as master_name are left out of the Document rather than stored as null.
        assertFalse(doc.containsKey("master_name"));
    }

    @Test
    void equalityCoversEveryField() {
        final FactoryConfig config = FactoryConfig.builder().id("a").listType("x").build();
        // Equality takes in listType, active and bctxLineRef. A field that is set differs from one
        // left null, as with active(false) against no active.
        assertEquals(config, FactoryConfig.builder().id("a").listType("x").build());
        assertNotEquals(config, FactoryConfig.builder().id("a").listType("y").build());
        assertNotEquals(Node.builder().key("k").build(), Node.builder().key("k").active(false).build());
        assertNotEquals(Node.builder().bctxLineRef(List.of("l")).build(), Node.builder().build());
    }

    @Test
    void factoryNodeIdReadsBackWhatItWrites() throws Exception {
        final FactoryNodeId id = FactoryNodeId.builder().stationId("s").hsk("h").build();
        // A FactoryNodeId built with stationId and hsk reads back equal from its own JSON.
        assertEquals(id, MAPPER.readValue(MAPPER.writeValueAsString(id), FactoryNodeId.class));
    }
}
