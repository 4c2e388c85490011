package com.dranetia.customerdisplay;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * The README's start command (not a test: Surefire does not pick it up). Boots the app under
 * Robolectric from its manifest as the home screen does, keeps the main looper turning in real
 * time until quit or -Ddevice.seconds (default 3600), and takes the device's input from standard
 * input, one command a line: click &lt;view id name&gt;, back, wifi on|off, screen,
 * shot &lt;file.png&gt;, quit.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DeviceLauncher {

    @Test
    public void run() {
        BlockingQueue<String> commands = new LinkedBlockingQueue<>();
        Thread input = new Thread(() -> {
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(System.in))) {
                String line;
                while ((line = reader.readLine()) != null) {
                    commands.add(line.trim());
                }
            } catch (Exception e) {
                System.out.println("standard input closed: " + e.getMessage());
            }
        });
        input.setDaemon(true);
        input.start();

        Device device = new Device();
        device.launch();
        System.out.println("started " + device.front().getClass().getSimpleName()
                + "; Wi-Fi on at 127.0.0.1, the display listens on port 49200");
        long end = System.currentTimeMillis() + Long.getLong("device.seconds", 3600) * 1000;
        boolean running = true;
        while (running && device.front() != null && System.currentTimeMillis() < end) {
            device.run(50);
            String command;
            while (running && (command = commands.poll()) != null) {
                running = execute(device, command);
            }
        }
        device.close();
        System.out.println("stopped");
    }

    private static boolean execute(Device device, String command) {
        String[] words = command.split("\\s+", 2);
        try {
            switch (words[0]) {
                case "click":
                    device.click(words[1]);
                    break;
                case "back":
                    device.back();
                    break;
                case "wifi":
                    device.wifi("on".equals(words[1]));
                    break;
                case "screen":
                    System.out.print(device.screen());
                    break;
                case "shot":
                    device.shot(new File(words[1]));
                    System.out.println("wrote " + words[1]);
                    break;
                case "quit":
                    return false;
                case "":
                    break;
                default:
                    System.out.println("commands: click <view id name>, back, wifi on|off, screen, shot <file.png>, quit");
            }
        } catch (Exception e) {
            System.out.println(command + ": " + e);
        }
        return true;
    }
}
