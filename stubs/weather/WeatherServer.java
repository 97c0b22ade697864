// Stand-in for the weather server, which can't be reached here: a local HTTP server answering from
// weather.txt (a city code and its answer a line) by the code in locationKey=weathercn:<code>, or 404.
package weather;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class WeatherServer {

    /** Starts the server on a free local port and returns its base URL. */
    public static String start() throws IOException {
        String data = new Scanner(WeatherServer.class.getResourceAsStream("weather.txt"), "UTF-8").useDelimiter("\\A").next();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String query = URLDecoder.decode(String.valueOf(exchange.getRequestURI().getRawQuery()), "UTF-8");
            Matcher key = Pattern.compile("locationKey=weathercn:(\\d+)").matcher(query);
            Matcher answer = Pattern.compile("(?m)^" + (key.find() ? key.group(1) : "-") + " (.*)$").matcher(data);
            byte[] body = (answer.find() ? answer.group(1) : "{}").getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(body.length > 2 ? 200 : 404, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }
}
