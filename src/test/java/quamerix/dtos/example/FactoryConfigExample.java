package quamerix.dtos.example;

import java.nio.file.Files;
import java.nio.file.Path;

import play.libs.Json;

import quamerix.dtos.organization.FactoryLayoutNodeModel;
import quamerix.dtos.request.InsertOrUpdateFactoryConfigReq;

/**
 * Reads a factory-config request in MongoDB extended JSON from the file named as the first
 * argument and prints each config as the BSON document it would be stored as.
 */
public class FactoryConfigExample {

    public static void main(String[] args) throws Exception {
        final InsertOrUpdateFactoryConfigReq req = Json.fromJson(
                Json.parse(Files.readString(Path.of(args[0]))), InsertOrUpdateFactoryConfigReq.class);
        for (FactoryLayoutNodeModel.FactoryConfig config : req.getFactoryConfigList()) {
            System.out.println(config.toDocument().toJson());
        }
    }
}
