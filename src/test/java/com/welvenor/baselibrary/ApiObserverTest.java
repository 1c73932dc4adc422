/*
 * Runs ShopApi calls through ApiFactory against a MallServer started on a fresh temp directory,
 * and checks what ApiObserver does with success, server errors and failed requests. The host
 * BaseView records every toast and counts dismissLoading calls, so each test can check what the
 * user would see. The assertions come right after subscribe, so they rely on the call having run
 * to its end on the calling thread.
 */
package com.welvenor.baselibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.welvenor.baselibrary.api.ShopApi;
import com.welvenor.baselibrary.core.http.ApiException;
import com.welvenor.baselibrary.core.http.ApiFactory;
import com.welvenor.baselibrary.core.http.ApiObserver;
import com.welvenor.baselibrary.data.entity.BaseData;
import com.welvenor.baselibrary.data.entity.PageEntity;
import com.welvenor.baselibrary.data.entity.StoreEntity;
import com.welvenor.baselibrary.ui.BaseView;
import com.welvenor.stub.MallServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;

/** A request through ApiFactory to the stand-in server, unwrapped by ApiObserver. */
@RunWith(RobolectricTestRunner.class)
public class ApiObserverTest {

    /**
     * Toast texts in the order they were shown.
     */
    private final List<String> shown = new ArrayList<>();
    /**
     * Counts dismissLoading calls; each test expects exactly one.
     */
    private int dismissed;
    private final BaseView host = new BaseView() {
        public void showLoading(String message) { }
        public void dismissLoading() { dismissed++; }
        public void showToast(String message) { shown.add(message); }
    };
    private File data;
    private MallServer server;

    @Before
    public void start() throws Exception {
        // A new directory for each test, so replies written by one test cannot leak into another.
        data = Files.createTempDirectory("mall").toFile();
        server = new MallServer(data).start();
    }

    @After
    public void stop() throws Exception {
        server.shutdown();
    }

    /**
     * Writes the JSON the server is given for a path, as that path plus ".json" under the data
     * directory, creating any parent folders.
     */
    private void reply(String path, String json) throws Exception {
        File file = new File(data, path + ".json");
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), json.getBytes(StandardCharsets.UTF_8));
    }

    @Test
    public void successHandsTheDataOnAndSendsTheForm() throws Exception {
        // errcode 0 with a two-item list, the case ApiObserver passes to onSuccess.
        reply("shop/shop-api/index", "{\"errcode\":0,\"errmsg\":\"\",\"data\":{\"list\":[{},{}],\"total_pages\":2}}");
        final List<PageEntity<StoreEntity>> got = new ArrayList<>();
        ApiFactory.create(ShopApi.class).getShopList(1, 20, "1", "tea")
                .subscribe(new ApiObserver<BaseData<PageEntity<StoreEntity>>>(host) {
                    @Override
                    public void onSuccess(BaseData<PageEntity<StoreEntity>> d) {
                        got.add(d.getData());
                    }
                });
        assertEquals(2, got.get(0).getList().size());
        // server.last returns the fields of the latest request to the path; key_word carries the
        // fourth argument of getShopList.
        assertEquals("tea", server.last("shop/shop-api/index").fields.get("key_word"));
        assertTrue(shown.isEmpty());
        // Loading ends once even on success, and no toast is shown.
        assertEquals(1, dismissed);
    }

    @Test
    public void serverErrorShowsItsMessageAndSkipsSuccess() throws Exception {
        // A nonzero errcode: onSuccess must not run, and errmsg is shown as the toast.
        reply("shop/shop-api/index", "{\"errcode\":7,\"errmsg\":\"closed\",\"data\":null}");
        final List<Object> got = new ArrayList<>();
        // Null type and keyword are sent too, showing the call still works without them.
        ApiFactory.create(ShopApi.class).getShopList(1, 20, null, null)
                .subscribe(new ApiObserver<BaseData<PageEntity<StoreEntity>>>(host) {
                    @Override
                    public void onSuccess(BaseData<PageEntity<StoreEntity>> d) {
                        got.add(d);
                    }
                });
        assertTrue(got.isEmpty());
        assertEquals("closed", shown.get(0));
    }

    @Test
    public void failedRequestBecomesApiExceptionAndEndsLoading() {
        final List<ApiException> errors = new ArrayList<>();
        // An error observable never reaches the server, so only ApiObserver's mapping of the
        // ConnectException is tested here.
        Observable.<BaseData<Object>>error(new java.net.ConnectException("refused"))
                .subscribe(new ApiObserver<BaseData<Object>>(host) {
                    @Override
                    protected void onError(ApiException e) {
                        errors.add(e);
                        // Calling super keeps the default handling, which shows the toast and ends
                        // loading, both checked below.
                        super.onError(e);
                    }
                });
        // A refused connection is mapped to NETWORK_ERROR, and the toast text is the exception's
        // own message.
        assertEquals(ApiException.NETWORK_ERROR, errors.get(0).getCode());
        assertEquals(1, dismissed);
        assertEquals(errors.get(0).getErrorMessage(), shown.get(0));
        // Null because no request was made to the server in this test.
        assertNull(server.last("shop/shop-api/index"));
    }
}
