/*
 * Sends and receives UDP multicast text over one shared MulticastSocket. startListening creates
 * the socket, joins the group and blocks in a receive loop, passing each datagram as a string to
 * the listener. sendMessage reuses the socket and group set by startListening, so it works only
 * after listening has begun. stopListening closes the socket from outside, which unblocks the
 * pending receive with an exception.
 */
package com.dranetia.customerdisplay.network.multicast;

import android.util.Log;

import com.dranetia.customerdisplay.domain.network.IMulticastManager;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.InetAddress;
import java.net.MulticastSocket;

public class MulticastManagerImpl implements IMulticastManager {
    /**
     * Volatile because it is written on an io thread in startListening and read by sendMessage and
     * stopListening on other threads.
     */
    private volatile MulticastSocket multicastSocket;
    private InetAddress multicastGroup;

    private final String multicastAddress;
    private final int multicastPort;

    public MulticastManagerImpl(String multicastAddress, int multicastPort) {
        this.multicastAddress = multicastAddress;
        this.multicastPort = multicastPort;
    }

    @Override
    public Completable sendMessage(String message) {
        return Completable.create(emitter -> {
            try {

                // This uses the platform default charset. A null message or a socket not yet
                // created throws here and is reported through onError.
                byte[] buffer = message.getBytes();
                DatagramPacket packet = new DatagramPacket(buffer, buffer.length, multicastGroup, multicastPort);
                multicastSocket.send(packet);
                emitter.onComplete();

            } catch (Exception e) {
                // An error after disposal would otherwise go to RxJava's global handler as
                // undeliverable.
                if (!emitter.isDisposed()) {
                    emitter.onError(e);
                }
            }
        }).subscribeOn(Schedulers.io());
    }

    @Override
    public Completable startListening(MulticastReceiverListener listener) {
        return Completable.create(emitter -> {
            try {

                multicastSocket = new MulticastSocket(multicastPort);
                multicastGroup = InetAddress.getByName(multicastAddress);
                multicastSocket.joinGroup(multicastGroup);

                Log.d("MulticastReceiver", "Listening for multicast commands...");

                // Datagrams longer than 256 bytes are truncated. A new packet each pass resets the
                // length, and getLength limits decoding to the bytes just received.
                byte[] buffer = new byte[256];
                // Disposal is checked only between packets, since receive blocks until data
                // arrives or the socket is closed.
                while (!emitter.isDisposed()) {
                    DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
                    multicastSocket.receive(packet);
                    String receivedMessage = new String(packet.getData(), 0, packet.getLength());
                    listener.onCommandReceived(receivedMessage);
                }

                emitter.onComplete();

            } catch (Exception e) {
                if (!emitter.isDisposed()) {
                    emitter.onError(e);
                }
            }finally {
                // Always leave the group and release the socket when listening ends
                if (multicastSocket != null && !multicastSocket.isClosed()) {
                    try {
                        multicastSocket.leaveGroup(InetAddress.getByName(multicastAddress));
                    } catch (IOException e) {
                        Log.e("MulticastReceiver", "Error closing socket", e);
                    }
                    multicastSocket.close();
                }
            }
        }).subscribeOn(Schedulers.io());
    }

    @Override
    public void stopListening() {
        // Closing here makes the blocked receive throw, so the finally in startListening finds the
        // socket closed and skips cleanup.
        if (multicastSocket != null && !multicastSocket.isClosed()) {
            try {
                multicastSocket.leaveGroup(InetAddress.getByName(multicastAddress));
            } catch (IOException e) {
                Log.e("MulticastReceiver", "Error closing socket", e);
            }
            multicastSocket.close();
        }
    }
}
