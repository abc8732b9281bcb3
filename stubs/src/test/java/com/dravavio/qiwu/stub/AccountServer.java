/*
 * Stand-in for the SDK's account server (common/UrlConst.ACCOUNT_SERVER), which can't be had here.
 * It listens on 127.0.0.1 on a free port and answers only the activation call,
 * POST api/v2/guest/token, with a guest token made fresh for each request, in the JSON that
 * entity/TokenEntity and presenter/ActivatePresenter read. Every other path gets 404.
 */
package com.dravavio.qiwu.stub;

import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Runs a loopback HTTP server for tests. It records each request's method, path and query, keeps
 * the headers of the last request, and hands out a freshly made guest token for the activation
 * POST.
 */
public final class AccountServer {

    public static final String GUEST_TOKEN_PATH = "/api/v2/guest/token";

    private static final long SIX_HOURS = 6L * 60 * 60 * 1000;

    private final HttpServer server;
    private final List<String> requests = new CopyOnWriteArrayList<>();
    private volatile Headers lastHeaders;

    private AccountServer() throws IOException {
        // Port 0 lets the system pick a free port, which baseUrl then reads back.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public static AccountServer start() throws IOException {
        return new AccountServer();
    }

    /**
     * "http://127.0.0.1:PORT/", the form UrlConst's servers take.
     */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /**
     * "METHOD path[?query]" of each request received, in order.
     */
    public List<String> requests() {
        return requests;
    }

    /**
     * A header of the last request received, null when it had none.
     */
    public String lastHeader(String name) {
        return lastHeaders == null ? null : lastHeaders.getFirst(name);
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        lastHeaders = exchange.getRequestHeaders();
        requests.add(exchange.getRequestMethod() + " " + exchange.getRequestURI().getRawPath()
                + (exchange.getRequestURI().getRawQuery() == null ? "" : "?" + exchange.getRequestURI().getRawQuery()));
        try (InputStream in = exchange.getRequestBody()) {
            // The body is drained and never checked, so any activation payload, valid or not, gets
            // a token.
            in.readAllBytes();
        }
        if ("POST".equals(exchange.getRequestMethod()) && GUEST_TOKEN_PATH.equals(path)) {
            String body = "{\"retcode\":0,\"msg\":\"ok\","
                    + "\"accessToken\":\"" + UUID.randomUUID() + "\","
                    + "\"refreshToken\":\"" + UUID.randomUUID() + "\","
                    + "\"tokenType\":\"Guest\","
                    + "\"expire\":" + (System.currentTimeMillis() + SIX_HOURS) + ","
                    + "\"payload\":\"{\\\"loginType\\\":\\\"0\\\"}\"}";
            send(exchange, 200, body);
        } else {
            send(exchange, 404, "{\"retcode\":404,\"msg\":\"not found\"}");
        }
    }

    private static void send(HttpExchange exchange, int code, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
