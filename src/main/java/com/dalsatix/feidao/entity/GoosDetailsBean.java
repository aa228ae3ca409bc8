/*
 * Holds a product's name and price together with a list of option rows. Each row has the option
 * values, the price difference for each value and a selected flag.
 */
package com.dalsatix.feidao.entity;

import java.util.List;

/**
 * 商品详情：商品及其规格
 */
public class GoosDetailsBean {
    private Product product;
    private List<ProductGuide> props;

    public Product getProduct() {
        return product;
    }

    public void setProduct(Product product) {
        this.product = product;
    }

    public List<ProductGuide> getProps() {
        return props;
    }

    public void setProps(List<ProductGuide> props) {
        this.props = props;
    }

    public static class Product {
        private String name;
        /**
         * Kept as text, so it is shown as received and must be parsed before any price difference
         * is added.
         */
        private String price;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }
    }

    /**
     * 一行规格：名称、各选项的值及差价，select 为是否已选
     */
    public static class ProductGuide {
        private String name;
        /**
         * prices holds a price difference per option, so prices.get(i) belongs to val.get(i), and
         * both lists need the same length.
         */
        private List<String> val;
        private List<String> prices;
        /**
         * Defaults to false, so a new row starts unselected.
         */
        private boolean select;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<String> getVal() {
            return val;
        }

        public void setVal(List<String> val) {
            this.val = val;
        }

        public List<String> getPrices() {
            return prices;
        }

        public void setPrices(List<String> prices) {
            this.prices = prices;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
