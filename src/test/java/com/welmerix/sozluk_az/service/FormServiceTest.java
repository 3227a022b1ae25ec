/*
 * Runs FormService against a local HttpServer whose single handler replays a status and body
 * chosen by each test. Each test sends one phone form through deliveries, which records what
 * reaches the listener's getResponse or onError. It returns as soon as anything is recorded, and
 * the test compares that list with one expected entry. The tests show that the body is read for
 * 200 and 400 answers. A 500 answer or a body that is not JSON turns into a fixed busy message.
 */
package com.welmerix.sozluk_az.service;

import static com.welmerix.sozluk_az.TestSupport.idleUntil;
import static org.junit.Assert.assertEquals;

import com.sun.net.httpserver.HttpServer;
import com.welmerix.sozluk_az.error.ErrorModel;
import com.welmerix.sozluk_az.json.responseModel.FormResponse;
import com.welmerix.sozluk_az.json.sendModel.Form;
import com.welmerix.sozluk_az.listener.FormServiceListener;
import com.welmerix.sozluk_az.listener.model.ResponseEventModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Server answers, each given by a local server, as FormService's listener receives them.
 */
@RunWith(RobolectricTestRunner.class)
public class FormServiceTest {

    private HttpServer server;
    /**
     * Set by deliveries before the request is sent and read by the server's handler thread when
     * the request arrives.
     */
    private String answer;
    private int status;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system pick a free port, so the URI in deliveries is built from the port
        // actually bound.
        server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        // The handler answers every request under this path the same way, whatever its method or
        // body.
        server.createContext("/form", exchange -> {
            byte[] body = answer.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(status, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
    }

    @After
    public void stopServer() {
        // A delay of 0 closes the server at once, so the next test can bind a new one.
        server.stop(0);
    }

    private List<String> deliveries(String answer) throws InterruptedException {
        return deliveries(200, answer);
    }

    private List<String> deliveries(int status, String answer) throws InterruptedException {
        this.status = status;
        this.answer = answer;
        List<String> deliveries = new ArrayList<>();
        FormServiceListener<String> listener = new FormServiceListener<String>() {
            @Override
            public void getResponse(FormResponse response) {
                deliveries.add("response " + response.getResult());
            }

            @Override
            public void onError(ErrorModel error) {
                deliveries.add("error " + error.getMessage());
            }

            // onComplete is ignored, so the tests see only getResponse and onError deliveries.
            @Override
            public void onComplete(ResponseEventModel<String> data) {
            }
        };
        // The base URI ends in "/", and the service's form call must land under the "/form"
        // context.
        String uri = "http://localhost:" + server.getAddress().getPort() + "/";
        new FormService(RuntimeEnvironment.getApplication(), null, listener, uri).sendPhoneNumber(new Form().setPhone("05321234567"));
        idleUntil(() -> !deliveries.isEmpty());
        return deliveries;
    }

    @Test
    public void errorAnswerReachesOnErrorOnlyWithTheServersMessage() throws Exception {
        // An "error":"true" body goes to onError with the server's own message, and getResponse is
        // never called.
        assertEquals(Arrays.asList("error Nömrə səhvdir"), deliveries("{\"result\":\"FAIL\",\"message\":\"Nömrə səhvdir\",\"error\":\"true\"}"));
    }

    @Test
    public void badRequestAnswerIsReadLikeAnOkOne() throws Exception {
        // A 400 status does not stop the body from being parsed; its message arrives as it would
        // with a 200 status.
        assertEquals(Arrays.asList("error Nömrə səhvdir"), deliveries(400, "{\"result\":\"FAIL\",\"message\":\"Nömrə səhvdir\",\"error\":\"true\"}"));
    }

    @Test
    public void failedRequestReachesOnErrorAsBusy() throws Exception {
        // For a 500 status the OK body is ignored, and onError gets the fixed busy text.
        assertEquals(Arrays.asList("error Server is currently busy. Please try again later."), deliveries(500, "{\"result\":\"OK\",\"message\":\"\",\"error\":\"null\"}"));
    }

    @Test
    public void unreadableAnswerReachesOnErrorAsBusy() throws Exception {
        // A body that is not JSON leads to the same busy text as a failed request.
        assertEquals(Arrays.asList("error Server is currently busy. Please try again later."), deliveries("<html>502</html>"));
    }

    @Test
    public void goodAnswerIsDeliveredOnce() throws Exception {
        // An OK result reaches getResponse exactly once, with its result field.
        assertEquals(Arrays.asList("response OK"), deliveries("{\"result\":\"OK\",\"message\":\"\",\"error\":\"null\"}"));
    }
}
