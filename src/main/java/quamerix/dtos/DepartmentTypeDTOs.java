/*
 * Department kinds, each tied to a lowercase name that is used both to write and to read JSON.
 * Lookups compare names without regard to case, and two variants exist: one returns an Optional
 * and one throws.
 */
package quamerix.dtos;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

import java.util.Optional;
import java.util.stream.Stream;

public interface DepartmentTypeDTOs {

    enum DepartmentType {
        SEWING("sewing"),
        FINISHING("finishing"),
        MD_POINT("mdpoint"),
        WASHING("washing"),
        PACKER("packer"),
        CUTTING("cutting"),
        FABRIC("fabric"),
        PRODUCTION("production"),
        RND("rnd"),
        STORES("stores");

        private final String deptName;

        DepartmentType(String deptName) {
            this.deptName = deptName;
        }

        public String getDeptName() {
            return deptName;
        }

        /**
         * Matches are case-insensitive, so "MDPOINT" gives MD_POINT; an unknown or null string
         * gives an empty Optional.
         */
        public static Optional<DepartmentType> fromStringOpt(String type) {
            return Stream.of(DepartmentType.values())
                    .filter(dep -> dep.getDeptName().equalsIgnoreCase(type))
                    .findFirst();
        }

        /**
         * Jackson calls this when reading, and an unknown name throws, which makes the whole read
         * fail.
         */
        @JsonCreator
        public static DepartmentType fromString(String str) {
            return Stream.of(DepartmentType.values())
                    .filter(dep -> dep.getDeptName().equalsIgnoreCase(str))
                    .findFirst().orElseThrow(() -> new RuntimeException("Invalid department received"));
        }

        /**
         * Writes "mdpoint" rather than "MD_POINT", which fromString maps back to the same
         * constant.
         */
        @Override
        @JsonValue
        public String toString() {
            return deptName;
        }
    }
}
