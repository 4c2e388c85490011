/*
 * Checks the brand images a terminal sends. setUp serves one small PNG for every path from a local
 * HTTP server and counts requests, then starts MainActivity. The test approves a Pos on screen and
 * sends display updates naming logo, QR and background URLs. The three images must be downloaded
 * once, saved under the app's files, and shown. Repeating the same update must fetch nothing. When
 * the logo and background URLs point at a closed port, the logo is hidden and the background falls
 * back to a colour while the QR stays.
 */
package com.dranetia.customerdisplay.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;

import com.dranetia.customerdisplay.Device;
import com.dranetia.customerdisplay.Pos;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.util.concurrent.atomic.AtomicInteger;

import javax.imageio.ImageIO;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BrandImagesTest {
    /**
     * The three %s slots take base URLs for the logo, the QR and the background, in that order;
     * the empty customer, terminal and item list keep the rest of the update minimal.
     */
    private static final String UPDATE = "{\"customerDisplayLogo\":\"%s/logo.png\",\"customerDisplayQR\":\"%s/qr.png\","
            + "\"customerDisplayBg\":\"%s/background.png\",\"customer\":{},\"terminal\":{},\"receiptItemList\":[]}";

    private final Device device = new Device();
    /**
     * Atomic because the server's handler runs on its own thread while the test reads the count.
     */
    private final AtomicInteger downloads = new AtomicInteger();
    private HttpServer images;

    @Before
    public void setUp() throws Exception {
        BufferedImage image = new BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB);
        image.setRGB(3, 3, 0xFF0000);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        // Port 0 lets the system pick a free loopback port; a backlog of 0 means the system
        // default.
        images = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        // Every path gets the same PNG bytes, so each image URL counts as one download.
        images.createContext("/", exchange -> {
            downloads.incrementAndGet();
            exchange.getResponseHeaders().add("Content-Type", "image/png");
            exchange.sendResponseHeaders(200, png.size());
            try (OutputStream body = exchange.getResponseBody()) {
                png.writeTo(body);
            }
        });
        images.start();
        device.start(new Intent(device.app, MainActivity.class));
    }

    @After
    public void tearDown() {
        // Stops the server at once, without waiting for open exchanges.
        images.stop(0);
        device.close();
    }

    private boolean shown(String idName) {
        ImageView view = (ImageView) device.find(idName);
        // A missing id makes find return null and the cast view throws, failing the test.
        return view.getVisibility() == View.VISIBLE && view.getDrawable() != null;
    }

    @Test
    public void brandImagesAreDownloadedKeptAndShownOnceAndAFailedOneIsHidden() throws Exception {
        String server = "http://127.0.0.1:" + images.getAddress().getPort();
        File saved = new File(device.app.getFilesDir(), "images");
        try (Pos pos = new Pos()) {
            // The display's reply carries its own id as senderId; updates must name it as
            // receiver.
            String serverId = pos.requestAnswered(device, "accept_button").get("senderId").getAsString();
            assertNotNull(pos.update(device, serverId, String.format(UPDATE, server, server, server)));
            assertTrue(device.runUntil(() -> shown("brand_logo_iv") && shown("qr_code_iv")
                    && device.find("customer_display_background").getBackground() instanceof BitmapDrawable, 10000));
            assertTrue(new File(saved, "brand/brand_logo.png").exists());
            assertTrue(new File(saved, "qr_code/qr_code.png").exists());
            assertTrue(new File(saved, "background/background.jpg").exists());
            // Exactly three requests: one for each image URL.
            assertEquals(3, downloads.get());

            assertNotNull(pos.update(device, serverId, String.format(UPDATE, server, server, server)));
            device.run(1000);
            // The same URLs again within a second cause no new requests, so the kept images are
            // used.
            assertEquals(3, downloads.get());

            String unreachable;
            // Binds a free port and closes it at once, so the URLs built on it meet no server.
            try (ServerSocket closed = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
                unreachable = "http://127.0.0.1:" + closed.getLocalPort();
            }
            // Logo and background now point at the closed port, while the QR still points at the
            // working server.
            assertNotNull(pos.update(device, serverId, String.format(UPDATE, unreachable, server, unreachable)));
            assertTrue(device.runUntil(() -> device.find("brand_logo_iv").getVisibility() == View.INVISIBLE
                    && device.find("customer_display_background").getBackground() instanceof ColorDrawable, 10000));
            assertTrue(shown("qr_code_iv"));
        }
    }
}
