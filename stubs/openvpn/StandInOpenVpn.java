// Stand-in for OpenVPN, the device program (libovpnexec.so) that OpenVpnService starts as its own
// process. The real binary can't run on this host and there is no VPN server to reach, so this
// program plays OpenVPN's side of the management interface over the same unix socket: it reads the
// --config file the app writes, connects to the management socket, waits for the hold release, asks
// for the credentials and has the stand-in account server check them (AUTH_FAILED when it refuses),
// reports its states up to CONNECTED, asks the app to set up the tun, reports byte counts, restarts
// on SIGUSR1 and network changes, and exits on SIGINT or SIGTERM.
// Needs only a JDK 17: java StandInOpenVpn.java --config <file>. The address of the account server's
// VPN-credential check is taken from the environment variable OPENVPN_STANDIN_CHECK_URL.

import java.io.IOException;
import java.net.StandardProtocolFamily;
import java.net.URI;
import java.net.URLEncoder;
import java.net.UnixDomainSocketAddress;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.ByteBuffer;
import java.nio.channels.SocketChannel;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

public class StandInOpenVpn {
    /** The address pool of this stand-in server: the client gets .2, the tunnel's gateway is .1. */
    private static final String LOCAL_IP = "10.8.0.2";
    private static final String GATEWAY = "10.8.0.1";

    private final List<String[]> config = new ArrayList<>();
    private final BlockingQueue<String> commands = new LinkedBlockingQueue<>();
    private SocketChannel management;
    private volatile int byteCountSeconds;
    private long bytesIn;
    private long bytesOut;
    private boolean isTunOpen;

    /** Thrown where OpenVPN would restart its connection (SIGUSR1). */
    private static class Restart extends Exception {
        Restart(String reason) {
            super(reason);
        }
    }

    public static void main(String[] args) throws Exception {
        String configPath = null;
        for (int i = 0; i + 1 < args.length; i++) {
            if (args[i].equals("--config")) configPath = args[i + 1];
        }
        if (configPath == null) {
            System.out.println("Options error: --config <file> is required");
            System.exit(1);
        }
        new StandInOpenVpn(Files.readAllLines(Path.of(configPath))).run();
    }

    StandInOpenVpn(List<String> lines) {
        for (String line : lines) {
            String trimmed = line.trim();
            if (!trimmed.isEmpty() && !trimmed.startsWith("#")) config.add(trimmed.split("\\s+"));
        }
    }

    /** The arguments of each line of a directive. */
    private List<String[]> option(String name) {
        List<String[]> result = new ArrayList<>();
        for (String[] line : config) {
            if (line[0].equals(name)) result.add(line);
        }
        return result;
    }

    private void run() throws Exception {
        String[] managementOption = option("management").get(0);
        management = SocketChannel.open(StandardProtocolFamily.UNIX);
        Path socketPath = Path.of(managementOption[1]);
        if (socketPath.toString().length() >= 100) {
            // A unix socket path has room for about 100 bytes: a long one is reached through a
            // short link to its directory
            Path link = Files.createTempDirectory("ovpn").resolve("d");
            Files.createSymbolicLink(link, socketPath.getParent());
            link.toFile().deleteOnExit();
            link.getParent().toFile().deleteOnExit();
            socketPath = link.resolve(socketPath.getFileName());
        }
        management.connect(UnixDomainSocketAddress.of(socketPath));
        System.out.println("MANAGEMENT: Connected to management server at " + managementOption[1]);
        Thread reader = new Thread(this::readCommands, "management-reader");
        reader.setDaemon(true);
        reader.start();
        send(">INFO:OpenVPN Management Interface Version 5 -- type 'help' for more info");
        while (true) {
            try {
                connect();
                return;
            } catch (Restart restart) {
                System.out.println("SIGUSR1[soft," + restart.getMessage() + "] received, process restarting");
                state("RECONNECTING", restart.getMessage(), "");
            }
        }
    }

    /** One connection, from the hold to CONNECTED, then byte counts until a restart. */
    private void connect() throws Exception {
        if (!option("management-hold").isEmpty()) {
            send(">HOLD:Waiting for hold release:0");
            await("hold release");
            send("SUCCESS: hold release succeeded");
        }
        String[] remote = option("remote").get(0);
        state("WAIT", "", "");
        state("AUTH", "", "");
        send(">PASSWORD:Need 'Auth' username/password");
        String user = unquote(await("username 'Auth' ").substring("username 'Auth' ".length()));
        send("SUCCESS: 'Auth' username entered, but not yet verified");
        String password = unquote(await("password 'Auth' ").substring("password 'Auth' ".length()));
        send("SUCCESS: 'Auth' password entered, but not yet verified");
        if (!isAccepted(user, password)) {
            System.out.println("AUTH: Received control message: AUTH_FAILED");
            send(">PASSWORD:Verification Failed: 'Auth'");
            state("EXITING", "auth-failure", "");
            System.exit(1);
        }
        state("GET_CONFIG", "", "");
        state("ASSIGN_IP", "", LOCAL_IP);
        needOk("IFCONFIG", LOCAL_IP + " 255.255.255.0 1500 subnet");
        // redirect-gateway def1: everything through the tunnel, in two halves
        needOk("ROUTE", "0.0.0.0 128.0.0.0 " + GATEWAY + " dev tun0");
        needOk("ROUTE", "128.0.0.0 128.0.0.0 " + GATEWAY + " dev tun0");
        for (String[] dhcpOption : option("dhcp-option")) {
            if (dhcpOption.length > 2 && dhcpOption[1].equals("DNS")) needOk("DNSSERVER", dhcpOption[2]);
        }
        boolean isTunKept = false;
        if (isTunOpen && !option("persist-tun").isEmpty()) {
            isTunKept = needOk("PERSIST_TUN_ACTION", "OPEN_BEFORE_CLOSE").equals("NOACTION");
        }
        if (!isTunKept) {
            if (!needOk("OPENTUN", "tun").equals("ok")) {
                System.out.println("ERROR: Cannot open TUN");
                state("EXITING", "tun-error", "");
                System.exit(1);
            }
            isTunOpen = true;
        }
        state("ADD_ROUTES", "", "");
        send(String.format(">STATE:%d,CONNECTED,SUCCESS,%s,%s,%s,,", now(), LOCAL_IP, remote[1], remote[2]));
        System.out.println("Initialization Sequence Completed");
        while (true) {
            int seconds = byteCountSeconds;
            String command = commands.poll(seconds > 0 ? seconds : 1, TimeUnit.SECONDS);
            if (command != null) {
                answerOther(command);
            } else if (seconds > 0) {
                send(">BYTECOUNT:" + bytesIn + "," + bytesOut);
            }
        }
    }

    /**
     * Asks the stand-in account server whether it issued these VPN credentials; the bytes of that
     * exchange are this stand-in's link traffic, reported as its byte counts.
     */
    private boolean isAccepted(String user, String password) throws InterruptedException {
        String checkUrl = System.getenv("OPENVPN_STANDIN_CHECK_URL");
        if (checkUrl == null) {
            System.out.println("No OPENVPN_STANDIN_CHECK_URL: no account server to check credentials with");
            return false;
        }
        String body = "username=" + URLEncoder.encode(user, StandardCharsets.UTF_8)
                + "&password=" + URLEncoder.encode(password, StandardCharsets.UTF_8);
        try {
            HttpResponse<String> response = HttpClient.newHttpClient().send(
                    HttpRequest.newBuilder(URI.create(checkUrl))
                            .header("Content-Type", "application/x-www-form-urlencoded")
                            .POST(HttpRequest.BodyPublishers.ofString(body))
                            .build(),
                    HttpResponse.BodyHandlers.ofString());
            bytesOut += body.length();
            bytesIn += response.body().length();
            return response.statusCode() == 200;
        } catch (IOException e) {
            System.out.println("Credential check failed: " + e);
            return false;
        }
    }

    /** Sends a NEED-OK request and returns the app's answer word (ok, cancel, NOACTION, ...). */
    private String needOk(String type, String message) throws Exception {
        send(">NEED-OK:Need '" + type + "' confirmation MSG:" + message);
        String prefix = "needok '" + type + "' ";
        String answer = await(prefix).substring(prefix.length()).trim();
        send("SUCCESS: needok command succeeded");
        return answer;
    }

    /** Waits for the command starting with prefix, answering the others meanwhile. */
    private String await(String prefix) throws Exception {
        while (true) {
            String command = commands.take();
            if (command.startsWith(prefix)) return command;
            answerOther(command);
        }
    }

    private void answerOther(String command) throws Exception {
        if (command.equals("signal SIGUSR1")) throw new Restart("SIGUSR1");
        if (command.equals("network-change")) throw new Restart("network-change");
        if (command.startsWith("network-change samenetwork")) {
            send("SUCCESS: network-change command succeeded");
        } else {
            send("ERROR: unknown command, enter 'help' for more options");
        }
    }

    /** The management connection: what must act at once is done here, the rest is queued. */
    private void readCommands() {
        StringBuilder line = new StringBuilder();
        ByteBuffer buffer = ByteBuffer.allocate(1024);
        try {
            while (management.read(buffer) >= 0) {
                buffer.flip();
                while (buffer.hasRemaining()) {
                    char c = (char) buffer.get();
                    if (c == '\n') {
                        onCommand(line.toString().trim());
                        line.setLength(0);
                    } else {
                        line.append(c);
                    }
                }
                buffer.clear();
            }
        } catch (IOException e) {
            System.out.println("MANAGEMENT: " + e);
        }
        System.out.println("MANAGEMENT: Client disconnected, exiting");
        System.exit(1);
    }

    private void onCommand(String command) throws IOException {
        System.out.println("MANAGEMENT: CMD '" + command + "'");
        if (command.equals("signal SIGINT") || command.equals("signal SIGTERM")) {
            send("SUCCESS: signal " + command.substring(7) + " thrown");
            state("EXITING", command.substring(7), "");
            System.out.println(command.substring(7) + "[hard,] received, process exiting");
            System.exit(0);
        } else if (command.startsWith("bytecount ")) {
            byteCountSeconds = Integer.parseInt(command.substring(10).trim());
            send("SUCCESS: bytecount interval changed");
        } else if (command.equals("state on")) {
            send("SUCCESS: real-time state notification set to ON");
        } else if (!command.isEmpty()) {
            commands.add(command);
        }
    }

    private void state(String name, String detail, String localIp) throws IOException {
        send(String.format(">STATE:%d,%s,%s,%s,,,,", now(), name, detail, localIp));
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }

    private synchronized void send(String line) throws IOException {
        ByteBuffer bytes = ByteBuffer.wrap((line + "\n").getBytes(StandardCharsets.UTF_8));
        while (bytes.hasRemaining()) management.write(bytes);
    }

    /** A management command parameter: double-quoted with backslash escapes, or a bare word. */
    private static String unquote(String value) {
        if (!value.startsWith("\"")) return value.trim();
        StringBuilder result = new StringBuilder();
        for (int i = 1; i < value.length() && value.charAt(i) != '"'; i++) {
            char c = value.charAt(i);
            if (c == '\\' && i + 1 < value.length()) c = value.charAt(++i);
            result.append(c);
        }
        return result.toString();
    }
}
