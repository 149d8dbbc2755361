package server;

import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.Map;

/**
 * Stand-in server handlers for the app's web pages (the operation and life tabs, the brand page, the
 * red-packet rain): a GET answers with a file of the data folder (a path without an extension is an
 * .html page there; the data tables themselves are not served). The pages are small HTML pages of this
 * stand-in that call the app's JS bridge. Also WebApi.submitShareAction, which records a share.
 */
final class WebHandlers {

    private WebHandlers() {
    }

    static void register(Map<String, StubServer.Handler> handlers) {
        handlers.put("/user/submitShareAction", r -> {
            JSONObject share = new JSONObject();
            share.put("sharePage", r.need("sharePage"));
            JSONObject user = r.user();
            share.put("userId", user == null ? null : user.get("userId"));
            share.put("gmtCreate", System.currentTimeMillis());
            r.server.table("shareActions").add(share);
            return share;
        });
    }

    /** Sends the data folder's file of a GET's path; false when there is none. */
    static boolean serveFile(HttpExchange exchange) throws IOException {
        File root = new File(System.getProperty("server.data", "stubs/server/data")).getCanonicalFile();
        // The raw target: a path that starts with "//" (a base URL joined to "/path") is no host here.
        String path = exchange.getRequestURI().toString().split("[?#]")[0].replaceAll("/+", "/");
        File file = new File(root, path).getCanonicalFile();
        if (!file.isFile()) {
            file = new File(root, path + ".html").getCanonicalFile();
        }
        String name = file.getName();
        if (!file.isFile() || !file.getPath().startsWith(root.getPath() + File.separator) || name.endsWith(".json")) {
            return false;
        }
        byte[] out = Files.readAllBytes(file.toPath());
        String type = name.endsWith(".html") ? "text/html; charset=utf-8"
                : name.endsWith(".js") ? "text/javascript; charset=utf-8"
                : name.endsWith(".png") ? "image/png" : "application/octet-stream";
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
        return true;
    }
}
