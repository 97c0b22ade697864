// Stand-in for the weather server: a local HTTP server answering <code>.json, else 404.
package weather;

import com.sun.net.httpserver.HttpServer;

import java.io.*;
import java.net.InetSocketAddress;
import java.util.regex.*;

public class WeatherServer {

    public static String start() throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            Matcher code = Pattern.compile("locationKey=weathercn(:|%3A)(\\d+)").matcher(exchange.getRequestURI().getRawQuery());
            InputStream in = code.find() ? WeatherServer.class.getResourceAsStream(code.group(2) + ".json") : null;
            byte[] body = in != null ? in.readAllBytes() : new byte[0];
            exchange.sendResponseHeaders(in != null ? 200 : 404, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }
}
