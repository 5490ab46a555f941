/*
 * Holds two enums used in admin-tool JSON. Department types are matched by constant name. Node
 * types are read and written by their snake_case key strings.
 */
package quamerix.dtos;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

import java.util.Optional;
import java.util.stream.Stream;

import lombok.SneakyThrows;

public interface AdminToolUtil {

    public enum DepartmentTypeV2 {

        SEWING, FINISHING, MD_POINT, WASHING, PACKER, CUTTING, TAGGEN, FABRIC, COMMON;

        /**
         * Matches constant names ignoring case, so "washing" gives WASHING. Any unmatched text,
         * null included, falls back to FINISHING.
         */
        @JsonCreator
        public static DepartmentTypeV2 fromString(final String str) {
            return Stream.of(DepartmentTypeV2.values()).filter(type -> type.name().equalsIgnoreCase(str)).findFirst()
                    .orElse(DepartmentTypeV2.FINISHING);
        }

    }

    public enum NodeTypeV2 {
        /**
         * Each key is the JSON form of its constant. LINE maps to "module_id".
         */
        TENANT("tenant_id"), CLUSTER("cluster_id"), FACTORY("factory_id"), PLANT("plant_id"), FLOOR(
                "floor_id"), ZONE("zone_id"), DEPARTMENT("dpt_id"), SECTION(
                        "section_id"), LINE("module_id"), STATION("station_id");

        String key;

        NodeTypeV2(String key) {
            this.key = key;
        }

        /**
         * Compares against key, case-sensitively. "module_id" gives LINE, but "LINE" or null gives
         * an empty Optional.
         */
        public static Optional<NodeTypeV2> fromStringOpt(final String str) {
            return Stream.of(NodeTypeV2.values()).filter(type -> type.key.equals(str)).findFirst();
        }

        /**
         * An unknown key throws a checked Exception that SneakyThrows lets escape, so that JSON
         * value fails to deserialize.
         */
        @JsonCreator
        @SneakyThrows
        public static NodeTypeV2 fromString(final String str) {
            return Stream.of(NodeTypeV2.values()).filter(type -> type.key.equals(str)).findFirst()
                    .orElseThrow(() -> new Exception("Invalid Node type: " + str + " received"));
        }

        /**
         * Writes the key, so fromString reads back the same constant.
         */
        @JsonValue
        @Override
        public String toString() {
            return key;
        }

        public String getString() {
            return key;
        }
    }
}
