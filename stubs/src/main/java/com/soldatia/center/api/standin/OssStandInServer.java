/*
 * Keeps objects as files under a folder and serves them over HTTP on a loopback port, from context
 * start to stop.
 */
package com.soldatia.center.api.standin;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import javax.annotation.PostConstruct;
import javax.annotation.PreDestroy;

import org.apache.commons.io.FileUtils;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

/**
 * Stand-in for the OSS object store, a remote service that is not available here: a small HTTP
 * server on a loopback port that keeps objects as files in a folder. PUT /bucket/key stores the
 * body, GET /bucket/key serves it (404 when missing). It starts and stops with the context.
 */
@Component
public class OssStandInServer {

    private final int port;

    private final File folder;

    private HttpServer server;

    public OssStandInServer(@Value("${oss.standin.port}") int port, @Value("${oss.standin.dir}") String folder) {
        this.port = port;
        this.folder = new File(folder);
    }

    @PostConstruct
    public void start() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    @PreDestroy
    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            File file = new File(folder, exchange.getRequestURI().getPath());
            if (!file.getCanonicalPath().startsWith(folder.getCanonicalPath() + File.separator)) {
                reply(exchange, 400, "bad path".getBytes(StandardCharsets.UTF_8));
            } else if ("PUT".equals(exchange.getRequestMethod())) {
                try (InputStream in = exchange.getRequestBody()) {
                    FileUtils.copyInputStreamToFile(in, file);
                }
                // The ETag here is built from the file's length and modification time, unlike OSS,
                // which gives the content's MD5 for a simple upload.
                exchange.getResponseHeaders().add("ETag", "\"" + file.length() + "-" + file.lastModified() + "\"");
                reply(exchange, 200, new byte[0]);
            } else if (file.isFile()) {
                reply(exchange, 200, FileUtils.readFileToByteArray(file));
            } else {
                exchange.getResponseHeaders().add("Content-Type", "application/xml");
                reply(exchange, 404, ("<?xml version=\"1.0\" encoding=\"UTF-8\"?><Error><Code>NoSuchKey</Code>"
                        + "<Message>The specified key does not exist.</Message></Error>").getBytes(StandardCharsets.UTF_8));
            }
        } finally {
            exchange.close();
        }
    }

    private static void reply(HttpExchange exchange, int status, byte[] body) throws IOException {
        boolean head = "HEAD".equals(exchange.getRequestMethod());
        exchange.sendResponseHeaders(status, head || body.length == 0 ? -1 : body.length);
        if (!head) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
    }
}
