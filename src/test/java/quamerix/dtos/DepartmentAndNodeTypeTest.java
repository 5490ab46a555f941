/*
 * Pins down how Jackson turns three enums into JSON strings and back, using one shared default
 * ObjectMapper. DepartmentType is read by its wire name in any letter case and written as that
 * wire name. DepartmentTypeV2 is read by its constant name in any case, with unknown values
 * falling back to FINISHING. NodeTypeV2 is read and written only by its exact key. fromStringOpt
 * is checked next to the mapper, so the lenient lookup and the JSON path can be compared.
 */
package quamerix.dtos;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.Optional;

import org.junit.jupiter.api.Test;

import quamerix.dtos.AdminToolUtil.DepartmentTypeV2;
import quamerix.dtos.AdminToolUtil.NodeTypeV2;
import quamerix.dtos.DepartmentTypeDTOs.DepartmentType;

class DepartmentAndNodeTypeTest {

    private static final ObjectMapper MAPPER = new ObjectMapper();

    @Test
    void departmentTypeIsReadByWireNameInAnyCaseAndWrittenAsIt() throws Exception {
        assertEquals(DepartmentType.SEWING, MAPPER.readValue("\"SEWING\"", DepartmentType.class));
        // The lower-case wire name "mdpoint" has no underscore, so it differs from the constant
        // name MD_POINT.
        assertEquals(DepartmentType.MD_POINT, MAPPER.readValue("\"mdpoint\"", DepartmentType.class));
        assertEquals("\"mdpoint\"", MAPPER.writeValueAsString(DepartmentType.MD_POINT));
        // The constant name is not the wire name.
        assertThrows(JsonMappingException.class, () -> MAPPER.readValue("\"MD_POINT\"", DepartmentType.class));
        // An unknown name gives an empty Optional here rather than an exception.
        assertEquals(Optional.empty(), DepartmentType.fromStringOpt("weaving"));
        // The mixed-case "RnD" still resolves to RND, which shows this lookup ignores letter case.
        assertEquals(Optional.of(DepartmentType.RND), DepartmentType.fromStringOpt("RnD"));
    }

    @Test
    void departmentTypeV2IgnoresCaseAndFallsBackToFinishing() throws Exception {
        assertEquals(DepartmentTypeV2.MD_POINT, MAPPER.readValue("\"md_point\"", DepartmentTypeV2.class));
        // An unknown value does not fail the read; it becomes FINISHING.
        assertEquals(DepartmentTypeV2.FINISHING, MAPPER.readValue("\"weaving\"", DepartmentTypeV2.class));
        assertEquals("\"TAGGEN\"", MAPPER.writeValueAsString(DepartmentTypeV2.TAGGEN));
    }

    @Test
    void nodeTypeV2IsWrittenAndReadByItsExactKey() throws Exception {
        assertEquals("\"module_id\"", MAPPER.writeValueAsString(NodeTypeV2.LINE));
        assertEquals(NodeTypeV2.LINE, MAPPER.readValue("\"module_id\"", NodeTypeV2.class));
        // Reading matches only the exact key, so the constant name is rejected.
        assertThrows(JsonMappingException.class, () -> MAPPER.readValue("\"LINE\"", NodeTypeV2.class));
        // The upper-cased key is rejected too.
        assertThrows(JsonMappingException.class, () -> MAPPER.readValue("\"DPT_ID\"", NodeTypeV2.class));
        // fromStringOpt matches by key, and the constant name on the next line finds nothing.
        assertEquals(Optional.of(NodeTypeV2.DEPARTMENT), NodeTypeV2.fromStringOpt("dpt_id"));
        assertEquals(Optional.empty(), NodeTypeV2.fromStringOpt("DEPARTMENT"));
        // getString returns the same key that is written to JSON.
        assertEquals("station_id", NodeTypeV2.STATION.getString());
    }
}
