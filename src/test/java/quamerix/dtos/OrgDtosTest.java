/*
 * Checks the JSON shape of the organization-tree, display-name, BCTX-reference and subject-key
 * DTOs with a default ObjectMapper. Most tests go through readAndWriteBack, so each property must
 * be read and written under the same key, and no extra property may appear when writing. Other
 * tests compare values built with builders or constructors against what the mapper reads. Some
 * check that a missing required field or an unknown enum value raises JsonMappingException. The
 * last one registers a key serializer to show how SubjectObject map keys become field names.
 */
package quamerix.dtos;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.module.SimpleModule;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import quamerix.dtos.AllOrgData.ChildNodeData;
import quamerix.dtos.request.DisplayNameComparisonReq;
import quamerix.dtos.request.HSKOrganizationRequestDTOs.HSKOrganizationRequestV2;
import quamerix.dtos.request.OrgHierarchyRequestDTOs.OrgRequestV2;
import quamerix.dtos.request.RecreateMongoCollectionRequest;
import quamerix.dtos.request.SubjectDisplayNamesRequestDTOs.SubjectDisplayNamesRequestV2;
import quamerix.dtos.request.SubjectKeyAndSubjectIdReq;
import quamerix.dtos.request.UpdateBCTXRefReq;
import quamerix.dtos.response.SubjectIdAndDomRoleDTOs.OrganizationSubjectDomRole;

class OrgDtosTest {

    private static final ObjectMapper MAPPER = new ObjectMapper();

    /** Reads the JSON as the given type, writes it back and checks the same tree comes out. */
    private static <T> T readAndWriteBack(String json, Class<T> type) throws Exception {
        final T value = MAPPER.readValue(json, type);
        // Comparing JsonNode trees ignores key order, but a renamed, missing or extra written
        // field fails. So does a field written out as null that the input left out.
        assertEquals(MAPPER.readTree(json), MAPPER.valueToTree(value));
        return value;
    }

    @Test
    void allOrgDataIsSnakeCaseBothWays() throws Exception {
        // The children list nests ChildNodeData objects, and its snake_case key dis_name must
        // survive the round trip.
        final AllOrgData.Result result = readAndWriteBack("{\"result\":[{\"name\":\"F\",\"key\":\"factory_id\","
                + "\"subject\":\"f1\",\"children\":[{\"subject\":\"s1\",\"name\":\"S\",\"key\":\"station_id\","
                + "\"dis_name\":\"Station 1\"}]}]}", AllOrgData.Result.class);
        final ChildNodeData child = result.getResult().get(0).getChildren().get(0);
        assertEquals("Station 1", child.getDisName());
    }

    @Test
    void displayNameTreesAreRead() throws Exception {
        final ParentDisplayNameNode parent = MAPPER.readValue("{\"name\":\"F\",\"key\":\"factory_id\",\"subject\":\"f1\","
                + "\"children\":[{\"subject\":\"s1\",\"name\":\"S\",\"key\":\"station_id\",\"displayName\":\"D\"}]}",
                ParentDisplayNameNode.class);
        // These nodes use camelCase displayName, unlike dis_name in AllOrgData. The check relies
        // on value equality with a builder-built child.
        assertEquals(ChildDisplayNameNode.builder().subject("s1").name("S").key("station_id").displayName("D").build(),
                parent.getChildren().get(0));
        assertEquals(DisplayNameObject.builder().subjectId("s1").displayName("D").build(),
                MAPPER.readValue("{\"subjectId\":\"s1\",\"displayName\":\"D\"}", DisplayNameObject.class));
        assertEquals("f1", MAPPER.readValue("{\"subject\":\"f1\"}", SubjectObject.class).getSubject());
    }

    @Test
    void displayNameComparisonIsReadAndWritten() throws Exception {
        // Naming is mixed in one request: subject_key and subject_id are snake_case, while
        // displayName is camelCase.
        assertEquals(new DisplayNameComparisonReq("k", "i", "D"), MAPPER.readValue(
                "{\"subject_key\":\"k\",\"subject_id\":\"i\",\"displayName\":\"D\"}", DisplayNameComparisonReq.class));
        // The key "ComparisonResult" is capitalised and must be written back exactly that way for
        // the trees to match.
        final DisplayNameModel model = readAndWriteBack("{\"ComparisonResult\":-1,\"displayName\":\"D\",\"key\":\"k\"}",
                DisplayNameModel.class);
        assertEquals(-1, model.getComparisonResult());
    }

    @Test
    void changeDisplayNameRequestNeedsEveryField() throws Exception {
        final String json = "{\"subject_key\":\"k\",\"subject_id\":\"i\",\"previous_display_name\":\"old\","
                + "\"new_display_name\":\"new\",\"subject_id_level\":\"LINE\"}";
        final ChangeDisplayNameRequestDTO req = readAndWriteBack(json, ChangeDisplayNameRequestDTO.class);
        assertEquals(ChangeDisplayNameRequestDTO.SubjectIdLevel.LINE, req.getSubjectIdLevel());
        // Dropping new_display_name must fail the read, so that field is required rather than left
        // null.
        assertThrows(JsonMappingException.class, () -> MAPPER.readValue(
                json.replace("\"new_display_name\":\"new\",", ""), ChangeDisplayNameRequestDTO.class));
        // ZONE is not a SubjectIdLevel constant, so an unknown level is rejected rather than
        // defaulted.
        assertThrows(JsonMappingException.class, () -> MAPPER.readValue(
                json.replace("LINE", "ZONE"), ChangeDisplayNameRequestDTO.class));
    }

    @Test
    void bctxReferencesAreReadAndWritten() throws Exception {
        // This request uses the plain key bctxRef, while UpdateBCTXRefReq below mixes subject_key
        // with camelCase BCTX fields.
        assertEquals(List.of("r1"), readAndWriteBack("{\"displayName\":\"D\",\"bctxRef\":[\"r1\"]}",
                BCTXRefData.class).getBctxRef());
        assertEquals("new", readAndWriteBack("{\"subject_key\":\"k\",\"previousBCTXRef\":\"old\","
                + "\"updatedBCTXRef\":\"new\",\"subjectIdsOfBCTXRef\":[\"s1\"]}", UpdateBCTXRefReq.class)
                .getUpdatedBCTXRef());
    }

    @Test
    void subjectKeyRequestsAreReadAndWritten() throws Exception {
        // An empty builder writes "{}", so null fields are left out when serializing.
        assertEquals("{}", MAPPER.writeValueAsString(OrgRequestV2.builder().build()));
        assertEquals("k", readAndWriteBack("{\"subject_key\":\"k\"}", OrgRequestV2.class).getSubjectKey());
        assertEquals(List.of("admin"), readAndWriteBack("{\"subject_key\":\"k\",\"domRoles\":[\"admin\"]}",
                HSKOrganizationRequestV2.class).getDomRoles());
        // With tmp_tag unset, only subject_key is written.
        assertEquals("{\"subject_key\":\"k\"}",
                MAPPER.writeValueAsString(SubjectDisplayNamesRequestV2.builder().subjectKey("k").build()));
        assertEquals("t", readAndWriteBack("{\"subject_key\":\"k\",\"tmp_tag\":\"t\"}",
                SubjectDisplayNamesRequestV2.class).getTmpTag());
        assertEquals("i", readAndWriteBack("{\"subject_key\":\"k\",\"subject_id\":\"i\"}",
                SubjectKeyAndSubjectIdReq.class).getSubjectId());
        // orgNodes holds arbitrary JSON trees, which are kept as given; the pointer "/any/shape/0"
        // reaches the nested 1.
        final RecreateMongoCollectionRequest recreate = readAndWriteBack(
                "{\"subject_key\":\"k\",\"orgNodes\":[{\"any\":{\"shape\":[1]}}]}", RecreateMongoCollectionRequest.class);
        assertEquals(1, recreate.getOrgNodes().get(0).at("/any/shape/0").asInt());
    }

    @Test
    void subjectDomRoleIgnoresUnknownProperties() throws Exception {
        // The unknown nested "extra" object is skipped instead of failing the read.
        assertEquals(new OrganizationSubjectDomRole("s1", "admin"), MAPPER.readValue(
                "{\"subjectId\":\"s1\",\"domRole\":\"admin\",\"extra\":{\"a\":1}}", OrganizationSubjectDomRole.class));
    }

    @Test
    void subjectSerializerWritesSubjectsAsFieldNames() throws Exception {
        // The key serializer goes on a fresh mapper, so the shared MAPPER used by the other tests
        // stays unchanged.
        final ObjectMapper mapper = new ObjectMapper().registerModule(
                new SimpleModule().addKeySerializer(SubjectObject.class, new SerializerHelper.SubjectSerializer()));
        // The single map key is written as its subject, so the entry becomes "s1":3.
        assertEquals("{\"s1\":3}",
                mapper.writeValueAsString(Map.of(SubjectObject.builder().subject("s1").build(), 3)));
    }
}
