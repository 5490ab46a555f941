/*
 * Exercises the subject lookup request and response DTOs through a default ObjectMapper. Requests
 * must carry their key fields to be read. Responses built by the static factories serialize with
 * null fields left out and read back equal. roundTrip writes a value and reads it back as the
 * given class, so any property that is written but cannot be read back breaks the equality checks.
 */
package quamerix.dtos.response;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.List;

import org.junit.jupiter.api.Test;

import quamerix.dtos.request.SubjectLookupRequestDTOs.BatchSubjectLookupRequest;
import quamerix.dtos.request.SubjectLookupRequestDTOs.SubjectLookupRequest;
import quamerix.dtos.response.SubjectLookupResponseDTOs.BatchSubjectLookupResponse;
import quamerix.dtos.response.SubjectLookupResponseDTOs.SubjectLookupResponse;

class SubjectLookupDtosTest {

    private static final ObjectMapper MAPPER = new ObjectMapper();

    private static <T> T roundTrip(T value, Class<T> type) throws Exception {
        return MAPPER.readValue(MAPPER.writeValueAsString(value), type);
    }

    @Test
    void lookupRequestsAreReadAndNeedTheirKeys() throws Exception {
        assertEquals(SubjectLookupRequest.of("k", "g"),
                MAPPER.readValue("{\"subjectKey\":\"k\",\"gateKey\":\"g\"}", SubjectLookupRequest.class));
        assertEquals(BatchSubjectLookupRequest.of("k", List.of("g1", "g2")),
                MAPPER.readValue("{\"subjectKey\":\"k\",\"gateKeys\":[\"g1\",\"g2\"]}", BatchSubjectLookupRequest.class));
        // Without gateKey the read fails, so that field is required.
        assertThrows(JsonMappingException.class,
                () -> MAPPER.readValue("{\"subjectKey\":\"k\"}", SubjectLookupRequest.class));
        // An empty gateKeys list is not enough; a missing subjectKey still fails the read.
        assertThrows(JsonMappingException.class,
                () -> MAPPER.readValue("{\"gateKeys\":[]}", BatchSubjectLookupRequest.class));
    }

    @Test
    void lookupResponsesLeaveNullsOutAndReadBack() throws Exception {
        final SubjectLookupResponse found = SubjectLookupResponse.success("s1", "k", "g");
        // The exact string fixes the property order as status, subjectId, queriedSubjectKey,
        // queriedGateKey, with errors left out when null.
        assertEquals("{\"status\":\"SUCCESS\",\"subjectId\":\"s1\",\"queriedSubjectKey\":\"k\",\"queriedGateKey\":\"g\"}",
                MAPPER.writeValueAsString(found));
        final SubjectLookupResponse notFound = SubjectLookupResponse.notFound("k", "g2", "no such gate");
        // notFound leaves subjectId out and wraps its message as the single item of errors.
        assertEquals("{\"status\":\"NOT_FOUND\",\"queriedSubjectKey\":\"k\",\"queriedGateKey\":\"g2\","
                + "\"errors\":[\"no such gate\"]}", MAPPER.writeValueAsString(notFound));
        assertEquals(notFound, roundTrip(notFound, SubjectLookupResponse.class));
        // With a null message, error writes no errors key at all.
        assertEquals("{\"status\":\"ERROR\",\"queriedSubjectKey\":\"k\",\"queriedGateKey\":\"g\"}",
                MAPPER.writeValueAsString(SubjectLookupResponse.error("k", "g", null)));

        // A partial result mixes one found and one not-found response and must survive the round
        // trip.
        final BatchSubjectLookupResponse partial = BatchSubjectLookupResponse.partialSuccess("k", List.of(found, notFound));
        assertEquals(partial, roundTrip(partial, BatchSubjectLookupResponse.class));
        assertEquals(BatchSubjectLookupResponse.Status.SUCCESS,
                BatchSubjectLookupResponse.success("k", List.of(found)).getStatus());
        final BatchSubjectLookupResponse failure = BatchSubjectLookupResponse.failure("k", "down");
        // failure writes results as an empty list rather than leaving it out, and wraps "down"
        // into errors.
        assertEquals("{\"status\":\"FAILURE\",\"queriedSubjectKey\":\"k\",\"results\":[],\"errors\":[\"down\"]}",
                MAPPER.writeValueAsString(failure));
        assertEquals(failure, roundTrip(failure, BatchSubjectLookupResponse.class));
    }

    @Test
    void lookupResponseWithoutStatusFailsToRead() {
        // status is required on read, for both single and batch responses.
        assertThrows(JsonMappingException.class,
                () -> MAPPER.readValue("{\"subjectId\":\"s1\"}", SubjectLookupResponse.class));
        assertThrows(JsonMappingException.class,
                () -> MAPPER.readValue("{\"queriedSubjectKey\":\"k\",\"results\":[]}", BatchSubjectLookupResponse.class));
    }
}
