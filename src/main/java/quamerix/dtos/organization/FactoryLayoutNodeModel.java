package quamerix.dtos.organization;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonPOJOBuilder;

import java.util.List;
import java.util.Map;

import lombok.Builder;
import lombok.Getter;
import lombok.Value;

import org.bson.Document;

import quamerix.dtos.DTODeserializerHelper;

import play.libs.Json;

public interface FactoryLayoutNodeModel {
    public static final String ID = "_id";
    public static final String SUBJECT_KEY = "subject_key";
    public static final String DATA = "data";
    public static final String NODE = "node";
    public static final String EDGE = "edge";
    public static final String SUBJECT = "subject";
    /**
     * K and V are the short keys that Gates uses for its key and values fields.
     */
    public static final String K = "k";
    public static final String V = "v";
    public static final String GATES = "gates";
    public static final String HSK = "hsk";
    public static final String FILTER_KEY = "filterKey";
    public static final String VALUE = "value";
    public static final String BCTX_REF = "bctx_ref";
    public static final String KEY = "key";
    public static final String DISPLAY_NAME="display_name";
    public static final String TAGS="tags";
    public static final String TENANT_ID="tenant_id";
    public static final String MASTER_TYPE="master_type";
    public static final String MASTER_NAME="master_name";
    public static final String DOC_ID="doc_id";
    public static final String DATETIME="datetime";
    public static final String DEPARTMENT_TYPE="department_type";
    public static final String DISPLAY_ORDER="display_order";
    public static final String ACTIVE="active";
    public static final String LIST_TYPE="list_type";
    public static final String STATION_ID="station_id";
    //factory config Node Data Start
    @Value
    @Builder
    @JsonInclude(JsonInclude.Include.NON_NULL)
    @JsonDeserialize(builder = FactoryConfig.FactoryConfigBuilder.class)
    public static class FactoryConfig{
        /**
         * The ObjectIdStringDeserializer applies when reading; the same annotation is repeated on
         * the builder's id method because Jackson reads through the builder.
         */
        @JsonProperty(ID)
        @JsonDeserialize(using = DTODeserializerHelper.ObjectIdStringDeserializer.class)
        private String id;
        /**
         * The stored key is subject_key while the Java name is factoryId, so lookups by field name
         * in queries must use the constant.
         */
        @JsonProperty(SUBJECT_KEY)
        private String factoryId;
        @JsonProperty(TAGS)
        private List<String> tags;
        @JsonProperty(TENANT_ID)
        private String tenantId;
        @JsonProperty(MASTER_TYPE)
        private String masterType;
        @JsonProperty(MASTER_NAME)
        private String masterName;
        @JsonProperty(DATA)
        private FactoryLayoutData data;
        @JsonProperty(DOC_ID)
        private Map<String,String> docId;
        /**
         * Read through MongoLongDeserializer, annotated again on the builder's datetime method.
         */
        @JsonProperty(DATETIME)
        @JsonDeserialize(using = DTODeserializerHelper.MongoLongDeserializer.class)
        private Long datetime;
        @JsonProperty(LIST_TYPE)
        private String listType;
        @Override
        public boolean equals(final Object o) {
            if (o == this) return true;
            if (!(o instanceof FactoryConfig)) return false;
            final FactoryConfig other = (FactoryConfig) o;
            final Object this$datetime = this.getDatetime();
            final Object other$datetime = other.getDatetime();
            // Each pair is compared null-safely: two nulls match, a null against a value fails,
            // otherwise the field's own equals decides, so lists and maps compare element by
            // element in order.
            if (this$datetime == null ? other$datetime != null : !this$datetime.equals(other$datetime)) return false;
            final Object this$id = this.getId();
            final Object other$id = other.getId();
            if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
            final Object this$factoryId = this.getFactoryId();
            final Object other$factoryId = other.getFactoryId();
            if (this$factoryId == null ? other$factoryId != null : !this$factoryId.equals(other$factoryId))
                return false;
            final Object this$tags = this.getTags();
            final Object other$tags = other.getTags();
            if (this$tags == null ? other$tags != null : !this$tags.equals(other$tags)) return false;
            final Object this$tenantId = this.getTenantId();
            final Object other$tenantId = other.getTenantId();
            if (this$tenantId == null ? other$tenantId != null : !this$tenantId.equals(other$tenantId)) return false;
            final Object this$masterType = this.getMasterType();
            final Object other$masterType = other.getMasterType();
            if (this$masterType == null ? other$masterType != null : !this$masterType.equals(other$masterType))
                return false;
            final Object this$masterName = this.getMasterName();
            final Object other$masterName = other.getMasterName();
            if (this$masterName == null ? other$masterName != null : !this$masterName.equals(other$masterName))
                return false;
            final Object this$data = this.getData();
            final Object other$data = other.getData();
            if (this$data == null ? other$data != null : !this$data.equals(other$data)) return false;
            final Object this$docId = this.getDocId();
            final Object other$docId = other.getDocId();
            if (this$docId == null ? other$docId != null : !this$docId.equals(other$docId)) return false;
            final Object this$listType = this.getListType();
            final Object other$listType = other.getListType();
            if (this$listType == null ? other$listType != null : !this$listType.equals(other$listType))
                return false;
            return true;
        }

        /**
         * Mixes the same ten fields as equals, so equal objects get equal hashes.
         */
        @Override
        public int hashCode() {
            final int PRIME = 59;
            int result = 1;
            final Object $datetime = this.getDatetime();
            // A null field adds 43: with datetime and id both null, result goes 1*59+43=102, then
            // 102*59+43=6061.
            result = result * PRIME + ($datetime == null ? 43 : $datetime.hashCode());
            final Object $id = this.getId();
            result = result * PRIME + ($id == null ? 43 : $id.hashCode());
            final Object $factoryId = this.getFactoryId();
            result = result * PRIME + ($factoryId == null ? 43 : $factoryId.hashCode());
            final Object $tags = this.getTags();
            result = result * PRIME + ($tags == null ? 43 : $tags.hashCode());
            final Object $tenantId = this.getTenantId();
            result = result * PRIME + ($tenantId == null ? 43 : $tenantId.hashCode());
            final Object $masterType = this.getMasterType();
            result = result * PRIME + ($masterType == null ? 43 : $masterType.hashCode());
            final Object $masterName = this.getMasterName();
            result = result * PRIME + ($masterName == null ? 43 : $masterName.hashCode());
            final Object $data = this.getData();
            result = result * PRIME + ($data == null ? 43 : $data.hashCode());
            final Object $docId = this.getDocId();
            result = result * PRIME + ($docId == null ? 43 : $docId.hashCode());
            final Object $listType = this.getListType();
            result = result * PRIME + ($listType == null ? 43 : $listType.hashCode());
            return result;
        }

        public Document toDocument(){
            return Document.parse(Json.toJson(this).toString());
        }

        /**
         * withPrefix "" tells Jackson the builder methods are named like the properties with no
         * "with" prefix; Lombok fills in the remaining setters and build().
         */
        @JsonPOJOBuilder(withPrefix = "")
        public static class FactoryConfigBuilder {

            /**
             * The explicit methods exist to carry the key mapping and deserializer for
             * builder-based reads; they assign the fields Lombok generates in this builder.
             */
            @JsonProperty(ID)
            @JsonDeserialize(using = DTODeserializerHelper.ObjectIdStringDeserializer.class)
            public FactoryConfigBuilder id(String id) {
                this.id = id;
                return this;
            }

            @JsonProperty(DATA)
            public FactoryConfigBuilder data(FactoryLayoutData data) {
                this.data = data;
                return this;
            }

            /**
             * Same pattern: datetime arrives through MongoLongDeserializer when read from JSON.
             */
            @JsonProperty(DATETIME)
            @JsonDeserialize(using = DTODeserializerHelper.MongoLongDeserializer.class)
            public FactoryConfigBuilder datetime(Long datetime){
                this.datetime = datetime;
                return this;
            }
        }
    }
    //FactoryConfigData End
    //FactoryConfigNodeData Start
    @Value
    @Builder
    @JsonInclude(JsonInclude.Include.NON_NULL)
    @JsonDeserialize(builder = FactoryLayoutData.FactoryLayoutDataBuilder.class)
    public static class FactoryLayoutData {
        /**
         * Holds both the node and the edge description of one layout entry; either may be absent
         * and is then omitted on write.
         */
        @JsonProperty(NODE)
        private Node node;
        @JsonProperty(EDGE)
        private Edge edge;
        /**
         * The "subject" key maps to stationId here, while in Edge the same key maps to
         * stationIdParent.
         */
        @JsonProperty(SUBJECT)
        private String stationId;
        /**
         * The builder methods only restate the key mapping so Jackson can match JSON keys to them.
         */
        @JsonPOJOBuilder(withPrefix = "")
        public static class FactoryLayoutDataBuilder {
            @JsonProperty(NODE)
            public FactoryLayoutDataBuilder node(Node node) {
                this.node = node;
                return this;
            }

            @JsonProperty(EDGE)
            public FactoryLayoutDataBuilder edge(Edge edge) {
                this.edge = edge;
                return this;
            }

            @JsonProperty(SUBJECT)
            public FactoryLayoutDataBuilder stationId(String stationId) {
                this.stationId = stationId;
                return this;
            }
        }
    }
    //FactoryConfigNodeData End
    //NodeData Start
    @Value
    @Builder
    @JsonInclude(JsonInclude.Include.NON_NULL)
    @JsonDeserialize(builder = Node.NodeBuilder.class)
    public static class Node{
        /**
         * Optional gate entry.
         */
        @JsonProperty(GATES)
        private Gates gates;
        @JsonProperty(DISPLAY_NAME)
        private String displayName;
        @JsonProperty(HSK)
        private String hsk;
        /**
         * Incoming values pass through WhiteSpaceDesrializer; the builder method carries the same
         * annotation for builder-based reads.
         */
        @JsonProperty(FILTER_KEY)
        @JsonDeserialize(using = DTODeserializerHelper.WhiteSpaceDesrializer.class)
        private String filterKey;
        @JsonProperty(VALUE)
        private String value;
        /**
         * Field and getter keep the snake_case name bctx_ref, so the getter is getBctx_ref.
         */
        @JsonProperty(BCTX_REF)
        private List<String> bctx_ref;
        @JsonProperty(KEY)
        private String key;
        @JsonProperty(DISPLAY_ORDER)
        private Long displayOrder;
        @Getter
        private List<String> bctxLineRef;
        @JsonProperty(ACTIVE)
        @Builder.Default
        private Boolean active = true;

        /**
         * Compares all ten fields including active and bctxLineRef; hand-written, so new fields
         * must be added here and in hashCode.
         */
        @Override
        public boolean equals(final Object o) {
            if (o == this) return true;
            if (!(o instanceof Node)) return false;
            final Node other = (Node) o;
            final Object this$displayOrder = this.getDisplayOrder();
            final Object other$displayOrder = other.getDisplayOrder();
            if (this$displayOrder == null ? other$displayOrder != null : !this$displayOrder.equals(other$displayOrder))
                return false;
            final Object this$active = this.getActive();
            final Object other$active = other.getActive();
            if (this$active == null ? other$active != null : !this$active.equals(other$active)) return false;
            final Object this$gates = this.getGates();
            final Object other$gates = other.getGates();
            if (this$gates == null ? other$gates != null : !this$gates.equals(other$gates)) return false;
            final Object this$displayName = this.getDisplayName();
            final Object other$displayName = other.getDisplayName();
            if (this$displayName == null ? other$displayName != null : !this$displayName.equals(other$displayName))
                return false;
            final Object this$hsk = this.getHsk();
            final Object other$hsk = other.getHsk();
            if (this$hsk == null ? other$hsk != null : !this$hsk.equals(other$hsk)) return false;
            final Object this$filterKey = this.getFilterKey();
            final Object other$filterKey = other.getFilterKey();
            if (this$filterKey == null ? other$filterKey != null : !this$filterKey.equals(other$filterKey))
                return false;
            final Object this$value = this.getValue();
            final Object other$value = other.getValue();
            if (this$value == null ? other$value != null : !this$value.equals(other$value)) return false;
            final Object this$bctx_ref = this.getBctx_ref();
            final Object other$bctx_ref = other.getBctx_ref();
            if (this$bctx_ref == null ? other$bctx_ref != null : !this$bctx_ref.equals(other$bctx_ref)) return false;
            final Object this$key = this.getKey();
            final Object other$key = other.getKey();
            if (this$key == null ? other$key != null : !this$key.equals(other$key)) return false;
            final Object this$bctxLineRef = this.getBctxLineRef();
            final Object other$bctxLineRef = other.getBctxLineRef();
            if (this$bctxLineRef == null ? other$bctxLineRef != null : !this$bctxLineRef.equals(other$bctxLineRef))
                return false;
            return true;
        }

        @Override
        public int hashCode() {
            // Same 59/43 scheme as FactoryConfig; e.g. displayOrder 5 and active null give
            // (1*59+5)*59+43=3819 after two steps, since Long 5 hashes to 5.
            final int PRIME = 59;
            int result = 1;
            final Object $displayOrder = this.getDisplayOrder();
            result = result * PRIME + ($displayOrder == null ? 43 : $displayOrder.hashCode());
            final Object $active = this.getActive();
            result = result * PRIME + ($active == null ? 43 : $active.hashCode());
            final Object $gates = this.getGates();
            result = result * PRIME + ($gates == null ? 43 : $gates.hashCode());
            final Object $displayName = this.getDisplayName();
            result = result * PRIME + ($displayName == null ? 43 : $displayName.hashCode());
            final Object $hsk = this.getHsk();
            result = result * PRIME + ($hsk == null ? 43 : $hsk.hashCode());
            final Object $filterKey = this.getFilterKey();
            result = result * PRIME + ($filterKey == null ? 43 : $filterKey.hashCode());
            final Object $value = this.getValue();
            result = result * PRIME + ($value == null ? 43 : $value.hashCode());
            final Object $bctx_ref = this.getBctx_ref();
            result = result * PRIME + ($bctx_ref == null ? 43 : $bctx_ref.hashCode());
            final Object $key = this.getKey();
            result = result * PRIME + ($key == null ? 43 : $key.hashCode());
            final Object $bctxLineRef = this.getBctxLineRef();
            result = result * PRIME + ($bctxLineRef == null ? 43 : $bctxLineRef.hashCode());
            return result;
        }

        @JsonPOJOBuilder(withPrefix = "")
        public static class NodeBuilder {
            @JsonProperty(GATES)
            public NodeBuilder gates(Gates gates) {
                this.gates = gates;
                return this;
            }

            @JsonProperty(DISPLAY_NAME)
            public NodeBuilder displayName(String displayName) {
                this.displayName = displayName;
                return this;
            }

            @JsonProperty(HSK)
            public NodeBuilder hsk(String hsk) {
                this.hsk = hsk;
                return this;
            }

            @JsonProperty(FILTER_KEY)
            @JsonDeserialize(using = DTODeserializerHelper.WhiteSpaceDesrializer.class)
            public NodeBuilder filterKey(String filterKey) {
                this.filterKey = filterKey;
                return this;
            }

            @JsonProperty(VALUE)
            public NodeBuilder value(String value) {
                this.value = value;
                return this;
            }

            @JsonProperty(BCTX_REF)
            public NodeBuilder bctx_ref(List<String> bctx_ref) {
                this.bctx_ref = bctx_ref;
                return this;
            }

            @JsonProperty(KEY)
            public NodeBuilder key(String key) {
                this.key = key;
                return this;
            }

            @JsonProperty(DISPLAY_ORDER)
            public NodeBuilder displayOrder(Long displayOrder) {
                this.displayOrder = displayOrder;
                return this;
            }

        }

    }
    //NodeData End
    //NodeEdge Start
    @Value
    @Builder
    @JsonInclude(JsonInclude.Include.NON_NULL)
    @JsonDeserialize(builder = Edge.EdgeBuilder.class)
    public static class Edge {
        @JsonDeserialize(using = DTODeserializerHelper.WhiteSpaceDesrializer.class)
        private String relation;
        @JsonProperty(KEY)
        @JsonDeserialize(using = DTODeserializerHelper.WhiteSpaceDesrializer.class)
        private String key;
        @JsonProperty(VALUE)
        @JsonDeserialize(using = DTODeserializerHelper.WhiteSpaceDesrializer.class)
        private String value;
        /**
         * The "subject" key here maps to stationIdParent, while FactoryLayoutData maps the same
         * key to stationId.
         */
        @JsonProperty(SUBJECT)
        @JsonDeserialize(using = DTODeserializerHelper.WhiteSpaceDesrializer.class)
        private String stationIdParent;
        /**
         * Only key, value and stationIdParent are overridden so the builder carries their key
         * mappings and whitespace deserializer.
         */
        @JsonPOJOBuilder(withPrefix = "")
        public static class EdgeBuilder {
            @JsonProperty(KEY)
            @JsonDeserialize(using = DTODeserializerHelper.WhiteSpaceDesrializer.class)
            public EdgeBuilder key(String key) {
                this.key = key;
                return this;
            }

            @JsonProperty(VALUE)
            @JsonDeserialize(using = DTODeserializerHelper.WhiteSpaceDesrializer.class)
            public EdgeBuilder value(String value) {
                this.value = value;
                return this;
            }

            @JsonProperty(SUBJECT)
            @JsonDeserialize(using = DTODeserializerHelper.WhiteSpaceDesrializer.class)
            public EdgeBuilder stationIdParent(String stationIdParent) {
                this.stationIdParent = stationIdParent;
                return this;
            }
        }

    }
    //NodeEdge End
    //gates start
    @Value
    @Builder
    @JsonInclude(JsonInclude.Include.NON_NULL)
    @JsonDeserialize(builder = Gates.GatesBuilder.class)
    public static class Gates {
        /**
         * JSON "k" maps to key.
         */
        @JsonProperty(K)
        @JsonDeserialize(using = DTODeserializerHelper.WhiteSpaceDesrializer.class)
        private String key;
        /**
         * JSON "v" maps to values, held as one String.
         */
        @JsonProperty(V)
        @JsonDeserialize(using = DTODeserializerHelper.WhiteSpaceDesrializer.class)
        private String values;

        @JsonPOJOBuilder(withPrefix = "")
        public static class GatesBuilder {

            @JsonProperty(K)
            @JsonDeserialize(using = DTODeserializerHelper.WhiteSpaceDesrializer.class)
            public GatesBuilder key(String key) {
                this.key = key;
                return this;
            }

            @JsonProperty(V)
            @JsonDeserialize(using = DTODeserializerHelper.WhiteSpaceDesrializer.class)
            public GatesBuilder values(String value) {
                this.values = value;
                return this;
            }

        }
    }
    //gates end

    @Value
    @Builder
    @JsonDeserialize(builder = FactoryNodeId.FactoryNodeIdBuilder.class)
    public static class FactoryNodeId {
        private String stationId;
        private String hsk;

        @JsonPOJOBuilder(withPrefix = "")
        public static class FactoryNodeIdBuilder {
        }
    }

}
