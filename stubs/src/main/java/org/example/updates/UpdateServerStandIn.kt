// Stands in for the app's update server (the update host and its cleartext fallback): serves
// update.json and the APKs from a folder (-Dupdates.dir) on a localhost port. The app's URLs stay as
// written: the JVM's proxy settings (http.proxyHost/Port, https.proxyHost/Port) point them at this
// server, which answers plain proxy requests and, for CONNECT tunnels, speaks TLS as the update host
// with the key of javax.net.ssl.keyStore (stubs/updates/standin.p12, also the trust store).
package org.example.updates

import java.io.File
import java.io.InputStream
import java.net.BindException
import java.net.InetAddress
import java.net.ServerSocket
import java.net.Socket
import java.net.URI
import java.security.KeyStore
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocket
import kotlin.concurrent.thread

/** The local update server. */
object UpdateServerStandIn {

    private var server: ServerSocket? = null

    /** Serves the files of [dir] on [port] (a free one when 0 or taken); returns the port. */
    @Synchronized
    fun start(dir: File, port: Int = 0): Int {
        stop()
        val loopback = InetAddress.getLoopbackAddress()
        val socket = try {
            ServerSocket(port, 50, loopback)
        } catch (e: BindException) {
            ServerSocket(0, 50, loopback)
        }
        server = socket
        thread(isDaemon = true, name = "update-server") {
            while (!socket.isClosed) {
                val client = runCatching { socket.accept() }.getOrNull() ?: break
                thread(isDaemon = true, name = "update-server-client") { client.use { runCatching { serve(it, dir) } } }
            }
        }
        return socket.localPort
    }

    @Synchronized
    fun stop() {
        server?.close()
        server = null
    }

    private fun serve(client: Socket, dir: File) {
        val request = readRequestLine(client.getInputStream())
        if (!request.startsWith("CONNECT ")) return respond(client, request, dir)
        // A tunnel to the https host: this server answers as that host.
        val (host, port) = request.split(" ")[1].split(":").let { it[0] to (it.getOrNull(1)?.toIntOrNull() ?: 443) }
        client.getOutputStream().apply { write("HTTP/1.1 200 Connection established\r\n\r\n".toByteArray()); flush() }
        val tls = tlsContext.socketFactory.createSocket(client, host, port, true) as SSLSocket
        tls.useClientMode = false
        tls.use { respond(it, readRequestLine(it.getInputStream()), dir) }
    }

    /** Answers a GET (or HEAD) for a file of [dir]; the path is taken from an absolute (proxy) or a plain request target. */
    private fun respond(socket: Socket, request: String, dir: File) {
        val parts = request.split(" ")
        val path = runCatching { URI(parts[1]).path }.getOrNull().orEmpty().trimStart('/')
        val file = File(dir, path).canonicalFile
        val found = parts[0] in listOf("GET", "HEAD") && path.isNotEmpty() && file.isFile && file.path.startsWith(dir.canonicalPath + File.separator)
        val type = when (file.extension) {
            "json" -> "application/json"
            "apk" -> "application/vnd.android.package-archive"
            else -> "application/octet-stream"
        }
        val body = if (found) file.readBytes() else "Not found".toByteArray()
        val out = socket.getOutputStream()
        out.write(("HTTP/1.1 ${if (found) "200 OK" else "404 Not Found"}\r\nContent-Type: ${if (found) type else "text/plain"}\r\n" +
                "Content-Length: ${body.size}\r\nConnection: close\r\n\r\n").toByteArray())
        if (parts[0] != "HEAD") out.write(body)
        out.flush()
    }

    /** Reads a request's head and returns its first line. */
    private fun readRequestLine(input: InputStream): String {
        val head = StringBuilder()
        while (!head.endsWith("\r\n\r\n")) {
            val b = input.read()
            if (b < 0) break
            head.append(b.toChar())
        }
        return head.lineSequence().first().trim()
    }

    private val tlsContext: SSLContext by lazy {
        val file = File(System.getProperty("javax.net.ssl.keyStore") ?: error("javax.net.ssl.keyStore names no key for the update host"))
        val password = System.getProperty("javax.net.ssl.keyStorePassword").orEmpty().toCharArray()
        val keys = KeyStore.getInstance("PKCS12").apply { file.inputStream().use { load(it, password) } }
        val managers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm()).apply { init(keys, password) }
        SSLContext.getInstance("TLS").apply { init(managers.keyManagers, null, null) }
    }
}
