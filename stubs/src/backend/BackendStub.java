/*
 * Stand-in for the app's backend, which can't be had (tests only): an HTTPS CONNECT proxy on
 * 127.0.0.1 for the four backend host names, ending TLS itself and serving Api's paths inside.
 * Args: [port] [keystore.p12] [password] [data folder] [--exit-with-stdin]
 */
package backend;

import java.io.*;
import java.net.*;
import java.nio.file.Path;
import java.security.KeyStore;
import java.util.*;
import javax.net.ssl.*;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * Each accepted connection runs on its own daemon thread, with the TLS factory and Api built once
 * in main and shared by all of them. serve reads and drops the CONNECT request's headers, then
 * answers 200 or 403. On 200 it hands the raw socket to a server-mode TLS socket. http then
 * answers keep-alive requests in a loop until end of stream, a blank request line or Connection:
 * close. readLine reads one byte at a time so that no handshake bytes are buffered away from the
 * TLS layer.
 */
public final class BackendStub {
    static final Set<String> HOSTS = Set.of("games-backend.example", "api.gameportal.example",
            "payout-api.example", "backend.example");

    public static void main(String[] args) throws Exception {
        int port = Integer.parseInt(arg(args, 0, "18443"));
        SSLSocketFactory tls = tls(arg(args, 1, "target/stub/stub.p12"), arg(args, 2, "stubpass").toCharArray());
        Api api = new Api(Path.of(arg(args, 3, "stubs/data")));
        if (arg(args, 4, "").equals("--exit-with-stdin")) exitWithStdin();
        try (ServerSocket server = new ServerSocket(port, 50, InetAddress.getLoopbackAddress())) {
            System.out.println("BackendStub listening on 127.0.0.1:" + port);
            while (true) {
                Socket s = server.accept();
                daemon(() -> serve(s, tls, api));
            }
        }
    }

    static String arg(String[] args, int i, String dflt) {
        return args.length > i ? args[i] : dflt;
    }

    static SSLSocketFactory tls(String store, char[] pass) throws Exception {
        KeyStore ks = KeyStore.getInstance(new File(store), pass);
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, pass);
        SSLContext ctx = SSLContext.getInstance("TLS");
        ctx.init(kmf.getKeyManagers(), null, null);
        return ctx.getSocketFactory();
    }

    /** Ends this JVM when the parent that started it closes our stdin (or dies). */
    static void exitWithStdin() {
        daemon(() -> {
            try {
                while (System.in.read() != -1) { }
            } catch (IOException ignored) { }
            System.exit(0);
        });
    }

    static void daemon(Runnable r) {
        Thread t = new Thread(r);
        t.setDaemon(true);
        t.start();
    }

    /** One client connection: CONNECT host:443, then TLS as the server, then HTTP inside. */
    static void serve(Socket raw, SSLSocketFactory tls, Api api) {
        try (raw) {
            InputStream in = raw.getInputStream();
            String first = readLine(in);
            for (String h = first; h != null && !h.isEmpty(); ) h = readLine(in);
            String[] req = first == null ? new String[0] : first.split(" ");
            String target = req.length == 3 && req[0].equals("CONNECT") ? req[1] : "";
            boolean known = target.endsWith(":443") && HOSTS.contains(target.substring(0, target.length() - 4));
            OutputStream out = raw.getOutputStream();
            out.write((known ? "HTTP/1.1 200 Connection established\r\n\r\n"
                    : "HTTP/1.1 403 Forbidden\r\nContent-Length: 0\r\nConnection: close\r\n\r\n").getBytes(ISO_8859_1));
            out.flush();
            if (!known) return;
            SSLSocket ssl = (SSLSocket) tls.createSocket(raw, "localhost", raw.getPort(), true);
            ssl.setUseClientMode(false);
            http(ssl, api);
        } catch (IOException e) {
            // client went away
        }
    }

    static void http(SSLSocket s, Api api) throws IOException {
        InputStream in = new BufferedInputStream(s.getInputStream());
        OutputStream out = new BufferedOutputStream(s.getOutputStream());
        for (String line; (line = readLine(in)) != null && !line.isEmpty(); ) {
            Map<String, String> headers = new HashMap<>();
            for (String h; (h = readLine(in)) != null && !h.isEmpty(); ) {
                int c = h.indexOf(':');
                if (c > 0) headers.put(h.substring(0, c).trim().toLowerCase(Locale.ROOT), h.substring(c + 1).trim());
            }
            byte[] body = in.readNBytes(Integer.parseInt(headers.getOrDefault("content-length", "0")));
            boolean form = headers.getOrDefault("content-type", "").contains("x-www-form-urlencoded");
            String[] req = line.split(" ");
            Api.Reply r = api.handle(req.length > 1 ? req[1] : "/", form ? new String(body, UTF_8) : "");
            System.out.println(line + (form ? " [" + new String(body, UTF_8) + "]" : "") + " -> " + r.code());
            byte[] bytes = r.body().getBytes(UTF_8);
            out.write(("HTTP/1.1 " + r.code() + (r.code() == 200 ? " OK" : " Error")
                    + "\r\nContent-Type: " + r.type() + "; charset=utf-8\r\nContent-Length: " + bytes.length
                    + "\r\n\r\n").getBytes(ISO_8859_1));
            out.write(bytes);
            out.flush();
            if ("close".equalsIgnoreCase(headers.get("connection"))) return;
        }
    }

    /** A header line without its CRLF, or null at end of stream; reads byte by byte, no read-ahead. */
    static String readLine(InputStream in) throws IOException {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        for (int c; (c = in.read()) != '\n'; ) {
            if (c == -1) return b.size() == 0 ? null : b.toString(ISO_8859_1);
            if (c != '\r') b.write(c);
        }
        return b.toString(ISO_8859_1);
    }
}
